/*
 * Holds one course's details as plain mutable properties, with its videos and category pairs as
 * nested holder lists; nothing here computes or checks a value.
 */
package com.zenteria.designer.course.bean

/**
 * 课程详情Bean
 */
class CourseBean {
    /**
     * Every property has a default, so the class gets a no-argument constructor and each field can
     * be set one by one after creation.
     */
    var courseId: String? = null
    var courseName: String? = null
    var courseType: String? = null
    var courseLevel: String? = null
    /**
     * Int flags and counts default to 0 rather than null, so a value that was never set reads the
     * same as a real zero.
     */
    var displayPlatform: Int = 0
    var courseCustom: String? = null
    var courseIntro: String? = null
    var searchKeyWords: String? = null
    var pccoverImage: String? = null
    var mseoDes: String? = null
    var mseoKeyWord: String? = null
    var pcseoDes: String? = null
    var pcseoKeyWord: String? = null
    var firstCategoryId: String? = null
    var secondCategoryId: String? = null
    var sort: Int = 0
    var totalView: Int = 0
    var learnCount: Int = 0
    var showLearnCount: Int = 0
    var learnInitBaseNum: Int = 0
    var difficultyLevel: Int = 0
    var videoCount: Int = 0
    var lecturerId: String? = null
    var lecturerName: String? = null
    var lecturerHeadPic: String? = null
    var favoriteCount: Int = 0
    var favorited: Int = 0
    var purchased: Int = 0
    var costType: Int = 0
    var costPrice: Float = 0f
    var discountPrice: Float = 0f
    /**
     * The discount window is kept as raw text; nothing here parses the two times or checks that
     * the start comes before the end.
     */
    var discountStartTime: String? = null
    var discountEndTime: String? = null
    var isRecommend: Int = 0
    var isDelete: Int = 0
    var createDateTime: String? = null
    var updateDateTime: String? = null
    var createUserId: String? = null
    var updateUserId: String? = null
    var totalViewPeople: Int = 0
    var finishCourseCount: Int = 0
    /**
     * Both lists default to null, which is distinct from an empty list, so readers must handle
     * either case.
     */
    var videos: List<VideosBean>? = null
    var categories: List<CategoriesBean>? = null

    /**
     * Nested, not inner, so instances need no enclosing CourseBean; each one pairs a first and a
     * second category id.
     */
    class CategoriesBean {
        var firstCategoryId: String? = null
        var secondCategoryId: String? = null
    }

    /**
     * Also nested, so it exists without a CourseBean; its courseId is a separate field and is
     * never synced with the outer courseId.
     */
    class VideosBean {
        var videoSort: Int = 0
        var userLastViewTime: String? = null
        var viewPeople: Int = 0
        var videoTeachId: String? = null
        var mobileSeoDescription: String? = null
        var categoryName: String? = null
        var isEnable: Int = 0
        var createDateTime: String? = null
        var isDelete: Int = 0
        var pcSeoKey: String? = null
        var videoCategoryId: String? = null
        var recommendedTime: String? = null
        var createUserId: String? = null
        var courseId: String? = null
        var lecturerName: String? = null
        var recommendSort: Int = 0
        var pcSeoId: String? = null
        var videoUrl: String? = null
        var realClickCount: Int = 0
        var doLikeCount: Int = 0
        var displayPlatform: Int = 0
        var isRecommend: Int = 0
        var pcSeoTitle: String? = null
        var userViewCount: Int = 0
        var pcSeoDescription: String? = null
        var updateDateTime: String? = null
        var videoId: String? = null
        var isPreView: Int = 0
        var updateUserId: String? = null
        var mobileSeoTitle: String? = null
        var mobileSeoKey: String? = null
        var videoIntro: String? = null
        var mobileSeoId: String? = null
        var searchKeyWords: String? = null
        var pubDateTime: String? = null
        var videoHours: String? = null
        var videoImage: String? = null
        var mobileVideoImage: String? = null
        var videoShortId: String? = null
        var clickCount: Int = 0
        var videoName: String? = null
        var userViewSeconds: Int = 0
        var lecturerHeadPic: String? = null
    }
}

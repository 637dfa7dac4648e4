/*
 * Holds a course-detail reply as mutable fields: a status code and message, plus a nullable data
 * payload with the course's prices, counters, lecturer and SEO text, a list of its videos and a
 * list of category id pairs. Nothing here validates or converts values, so callers read fields
 * directly and must handle null strings, null lists and zero counters themselves. Each nested
 * class follows the same shape, with strings starting at null and numbers at zero.
 */
package com.zenteria.designer.common.bean

class CourseDetailBean {

    var code: Int = 0
    var message: String? = null
    /**
     * Null until set, so every read of the payload needs a null check before any course field is
     * reached.
     */
    var data: DataBean? = null

    class DataBean {

        var courseId: String? = null
        var courseName: String? = null
        var pccoverImage: String? = null
        var firstCategoryId: String? = null
        var secondCategoryId: String? = null
        var lecturerId: String? = null
        var isRecommend: Int = 0
        var saleAmount: Int = 0
        var favoriteCount: Int = 0
        var learnInitBaseNum: Int = 0
        /**
         * Prices are Float, so an amount such as 9.9 may not be held exactly; an unset price reads
         * as 0.0.
         */
        var costPrice: Float = 0.toFloat()
        var discountPrice: Float = 0.toFloat()
        var lecturerName: String? = null
        var lecturerHeadPic: String? = null
        var searchKeyWords: String? = null
        var mseoKeyWord: String? = null
        var mseoDes: String? = null
        var pcseoKeyWord: String? = null
        var pcseoDes: String? = null
        var totalView: Int = 0
        var totalViewPeople: Int = 0
        var createUserId: String? = null
        var displayPlatform: Int = 0
        var courseType: String? = null
        /**
         * Date and time values stay as raw strings, and nothing here parses or checks their
         * format.
         */
        var createDateTime: String? = null
        var isDelete: Int = 0
        var updateDateTime: String? = null
        var updateUserId: String? = null
        var videoCount: Int = 0
        var learnCount: Int = 0
        var sort: Int = 0
        var difficultyLevel: Int = 0
        var discountEndTime: String? = null
        var discountStartTime: String? = null
        var courseIntro: String? = null
        var courseLevel: String? = null
        var courseCustom: String? = null
        var showLearnCount: Int = 0
        /**
         * The only numeric field that starts at 1 rather than 0, so an unset cost type reads as 1.
         */
        var costType: Int = 1
        var showVideoIntro: Boolean = false
        var finishCourseCount: Int = 0
        /**
         * purchased and favorited are Int, not Boolean, so callers compare them against a number.
         */
        var purchased: Int = 0
        var favorited: Int = 0
        /**
         * Null and an empty list are different states here, so code that iterates must guard
         * against null first.
         */
        var videos: List<VideosBean>? = null
        var categories: List<CategoriesBean>? = null

        class VideosBean {

            var videoId: String? = null
            var videoName: String? = null
            var videoUrl: String? = null
            var videoImage: String? = null
            var lecturerName: String? = null
            var lecturerHeadPic: String? = null
            var searchKeyWords: String? = null
            var mobileSeoId: String? = null
            var mobileSeoTitle: String? = null
            var mobileSeoDescription: String? = null
            var pcSeoId: String? = null
            var pcSeoTitle: String? = null
            var pcSeoDescription: String? = null
            var pubDateTime: String? = null
            var recommendSort: Int = 0
            var recommendedTime: String? = null
            var doLikeCount: Int = 0
            var isPreView: Int = 0
            var viewPeople: Int = 0
            var viewCount: Int = 0
            var realClickCount: Int = 0
            var clickCount: Int = 0
            var createUserId: String? = null
            var displayPlatform: Int = 0
            var createDateTime: String? = null
            var updateUserId: String? = null
            var updateDateTime: String? = null
            var categoryName: String? = null
            var videoShortId: String? = null
            var videoSort: Int = 0
            var userLastViewTime: String? = null
            var userViewCount: Int = 0
            var userViewSeconds: Int = 0
            /**
             * Video length is kept as a string, unlike the integer userViewSeconds, so comparing
             * the two needs a conversion first.
             */
            var videoHours: String? = null
            var courseId: String? = null
            var isRecommend: Int = 0
            var mobileVideoImage: String? = null
            var isEnable: Int = 0
            var isDelete: Int = 0
            var videoCategoryId: String? = null
            var mobileSeoKey: String? = null
            var pcSeoKey: String? = null
            var videoIntro: String? = null
            var videoTeachId: String? = null
        }

        /**
         * Pairs a first- and second-level category id, and either may be null on its own.
         */
        class CategoriesBean {

            var firstCategoryId: String? = null
            var secondCategoryId: String? = null
        }
    }

}

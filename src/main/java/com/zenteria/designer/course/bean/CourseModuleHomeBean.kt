/*
 * Holds five nullable lists of course data: plain courses, teach-cast entries, popular-choice
 * themes and training beans, with no logic of its own. Every field is a nullable var, so readers
 * must handle a null list as well as an empty one.
 */
package com.zenteria.designer.course.bean

/**
 * No property has a default, so every caller must pass all five lists, even if only as null.
 */
data class CourseModuleHomeBean(
    var bigNameCourseList: MutableList<SimpleCourse>?,
    var popularChoiceCourseList: MutableList<SimpleCourse>?,
    var popularChoiceCourseThemeList: MutableList<PopularChoiceCourseTheme>?,
    var teachCastCourseList: MutableList<TeachCastCourse>?,
    var trainingList: List<CourseTrainBean>?,
) {
    /**
     * Only discountPrice and purchased default to 0; discount times stay unparsed strings, and iOS
     * prices are kept separately.
     */
    data class SimpleCourse(
        var costPrice: Float?,
        var costType: Int?,
        var courseId: String?,
        var courseName: String?,
        var discountEndTime: String?,
        var discountPrice: Float? = 0f,
        var discountStartTime: String?,
        var iosCostPrice: Float?,
        var iosDiscountPrice: Float?,
        var lecturerHeadPic: String?,
        var lecturerName: String?,
        var pccoverImage: String?,
        var purchased: Int? = 0,
        var showLearnCount: Int?,
    )

    /**
     * The status codes are plain Ints, and nothing here checks them against the documented values,
     * so unknown codes pass through unchanged.
     */
    data class TeachCastCourse(
        var beginDateTime: String?,
        var costType: Int?,//购买方式 0：免费，1：收费
        var endDateTime: String?,
        var gotoUrl: String?,
        var isAppointment: Int?,//0：未预约，1：已预约,2:不可预约
        var isRecommend: Int?,//是否是推荐直播1推荐,2轮播
        var lecturerHeadPic: String?,
        var lecturerName: String?,
        var liveState: Int?,//直播状态直播状态（3：未开始，1：进行中，2：录制中 ；4 ：已结束（仅有回放）5:从有到无）
        var liveType: Int?,//预告直播
        var pccoursesCoverImg: String?,
        var preCastImage: String?,
        var teachCastId: String?,
        var teachCastIntro: String?,
        var teachCastName: String?,
        var videoId: String?,
        var videoSource: Int?,
        var videoUrl: String?,
    )

    /**
     * All fields are nullable and have no defaults, so counts may arrive as null rather than 0.
     */
    data class PopularChoiceCourseTheme(
        var courseCount: Int?,
        var courseThemeDesc: String?,
        var courseThemeImagepath: String?,
        var courseThemeName: String?,
        var id: Int?,
        var learnCount: Int?
    )
}

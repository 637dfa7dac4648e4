/*
 * Data holder for a response with a status code, a message and an optional payload. The payload
 * carries a total and a list of course records. Each field is mutable and starts at null or 0, so
 * any value left unset keeps that default.
 */
package com.zenteria.designer.course.bean

class TutorialContentBean {

    var code: Int = 0
    /**
     * This is null whenever no payload is set, so callers must null-check it before reading total
     * or result.
     */
    var data: DataBean? = null
    var message: String? = null

    class DataBean {

        /**
         * Nothing here ties this count to the size of result, so the two can differ.
         */
        var total: Int = 0
        /**
         * A null list and an empty list are different cases, so callers must handle both.
         */
        var result: List<ResultBean>? = null

        /**
         * Each record is flat: Int fields default to 0 and String fields to null, so a real 0
         * looks the same as an unset one.
         */
        class ResultBean {

            var categoryCode: String? = null
            var clickCount: Int = 0
            var courseCategoryId: String? = null
            var courseCategoryName: String? = null
            var courseCategorySecondId: String? = null
            var courseCategorySecondName: String? = null
            var courseId: String? = null
            var courseIntro: String? = null
            var courseMin: Int = 0
            var courseModule: String? = null
            var courseModuleName: String? = null
            var courseName: String? = null
            var courseTeach: String? = null
            var courseType: Int = 0
            var createDateTime: String? = null
            var createUserId: String? = null
            var displayPlatform: Int = 0
            var isDelete: Int = 0
            var isEnable: Int = 0
            var isNew: Int = 0
            var isRecommend: Int = 0
            var lecturerHeadPic: String? = null
            var lecturerId: String? = null
            var lecturerName: String? = null
            var mobileCourseIntro: String? = null
            var mobileSeoDescription: String? = null
            var mobileSeoKey: String? = null
            var mobileSeoTitle: String? = null
            var nextCourseId: String? = null
            var nextCourseName: String? = null
            var pcSeoDescription: String? = null
            var pcSeoKey: String? = null
            var pcSeoTitle: String? = null
            var phonyClickCount: Int = 0
            var preCourseId: String? = null
            var preCourseName: String? = null
            var recommendSort: Int = 0
            var recommendedTime: String? = null
            var sort: Int = 0
            var videoImage: String? = null
            var videoUrl: String? = null
            var viewCount: Int = 0

        }
    }
}

/*
 * Holds a course-sharing reply as mutable fields: a status code, a message and a nullable share
 * payload of names, intro text and image paths, with isFavorited reading false when unset.
 */
package com.zenteria.designer.common.bean

class CourseShareWrapperBean {

    var code: Int = 0
    var message: String? = null
    var data: ShareBean? = null

    class ShareBean {

        var courseName: String? = null
        var videoImage: String? = null
        var videoName: String? = null
        var teachCastName: String? = null
        var teachCastIntro: String? = null
        var courseThemeName: String? = null
        var courseThemeImagepath: String? = null
        var isFavorited: Boolean = false
        var pccoverImage: String? = null
        var pccoursesCoverImg: String? = null
        var choppTitle: String? = null
    }

}

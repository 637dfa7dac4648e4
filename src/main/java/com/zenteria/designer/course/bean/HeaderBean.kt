/*
 * Wraps a code and message around nullable lists of CourseBean, LiveCourseBean and
 * CourseThemeResultVosBean.
 */
package com.zenteria.designer.course.bean

class HeaderBean {

    var code: Int = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {
        var courseResultVos: List<CourseBean>? = null
        var teachCastResultVos: List<LiveCourseBean>? = null
        var courseThemeResultVos: List<CourseThemeResultVosBean>? = null

    }
}

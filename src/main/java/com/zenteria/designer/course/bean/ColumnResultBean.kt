package com.zenteria.designer.course.bean

/**
 * One page of course columns (course/moreCourseThemes, getFavoriteCourseThemeByPage).
 */
class ColumnResultBean {
    var code: Int = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {
        var result: List<CourseThemeResultVosBean>? = null
        var total: Int? = null
    }
}

package com.zenteria.designer.course.bean

/**
 * One page of courses (course/listCoursesByPage, getPurchasedCourse, getFavoriteCourseByPage…).
 */
class CourseResultBean {
    var code: Int = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {
        var result: List<CourseBean>? = null
        var total: Int? = null
    }
}

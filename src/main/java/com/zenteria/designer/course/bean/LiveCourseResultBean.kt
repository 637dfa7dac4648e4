package com.zenteria.designer.course.bean

/**
 * One page of live courses (course/getLiveTeachCastCourse, live search).
 */
class LiveCourseResultBean {
    var code: Int = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {
        var result: List<LiveCourseBean>? = null
        var total: Int? = null
    }
}

package com.zenteria.designer.course.bean

import com.zenteria.designer.common.pointinfo.PointTaskResultBean

/**
 * Beginner courses grouped by day, plus the points task the visit may complete.
 */
class RookieResultBean {
    var code: Int = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {
        var newHandCourseFrontResultList: List<CourseBean>? = null
        var pointTaskResult: PointTaskResultBean? = null

        class CourseBean {
            /** Day 1 to 4 the course belongs to. */
            var day: Int = 0
            var videoId: String? = null
            var videoName: String? = null
            var videoHours: String? = null
            var videoImage: String? = null
            var videoUrl: String? = null
            var clickCount: Int = 0
        }
    }
}

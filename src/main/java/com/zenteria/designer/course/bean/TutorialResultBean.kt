/*
 * Response wrapper: code and message sit beside data, whose category list may be null.
 */
package com.zenteria.designer.course.bean

/**
 * Graphic tutorial categories (course/getImgCourse, course/getImgCourseFaq).
 */
class TutorialResultBean {
    var code: Int = 0
    var data: DataBean? = null
    var message: String? = null

    class DataBean {
        var teachVideoCategoryVos: List<TutorialBean>? = null
    }
}

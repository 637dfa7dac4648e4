/*
 * Pairs a nullable mutable list of CourseModuleHomeBean.SimpleCourse with a nullable total.
 */
package com.zenteria.designer.course.bean

data class MoreCourseBean(
        var result: MutableList<CourseModuleHomeBean.SimpleCourse>?,
        var total: Int?
)

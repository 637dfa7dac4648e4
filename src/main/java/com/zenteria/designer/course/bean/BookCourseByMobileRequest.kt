/*
 * Pairs a mobile number with a teachCastId; both may be null.
 */
package com.zenteria.designer.course.bean

data class BookCourseByMobileRequest(
    var mobile: String?,
    var teachCastId: String?
)

/*
 * Carries the parent comment id whose reply list needs refreshing.
 */
package com.zenteria.designer.course.commentdetail

data class RefreshCourseComment(
    //父评论id
    var parentId: String?
)

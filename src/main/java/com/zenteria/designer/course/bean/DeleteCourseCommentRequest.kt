/*
 * Carries the id of the one comment a delete request targets.
 */
package com.zenteria.designer.course.bean

data class DeleteCourseCommentRequest(
    val commentId: String
)

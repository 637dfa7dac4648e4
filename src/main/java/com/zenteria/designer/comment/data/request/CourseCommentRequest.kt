/*
 * Holds a paged comment query scoped by course and topic, where every field is nullable and
 * mutable.
 */
package com.zenteria.designer.comment.data.request

data class CourseCommentRequest(
    var countType: String?,
    var courseId: String?,
    var modleId: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
    var topicId: String?
)

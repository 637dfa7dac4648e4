/*
 * Groups paging numbers with course, topic and modleId filters, all nullable.
 */
package com.zenteria.designer.course.bean

data class CommentListRequest(
    var countType: String?,
    var courseId: String?,
    var modleId: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
    var topicId: String?,
    )

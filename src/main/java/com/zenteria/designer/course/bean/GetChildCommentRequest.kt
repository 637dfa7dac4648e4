/*
 * Bundles a comment id, paging values and a topic id, each nullable.
 */
package com.zenteria.designer.course.bean

data class GetChildCommentRequest(
        var commentId: String?,
        var pageNum: Int?,
        var pageSize: Int?,
        var topicId: String?
)

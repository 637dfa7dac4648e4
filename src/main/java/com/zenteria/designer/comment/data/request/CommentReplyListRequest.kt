/*
 * Holds a paged reply-list query for a comment, with all three fields nullable and mutable.
 */
package com.zenteria.designer.comment.data.request

data class CommentReplyListRequest(
    var commentId: String?,
    var pageNum: Int?,
    var pageSize: Int?
)

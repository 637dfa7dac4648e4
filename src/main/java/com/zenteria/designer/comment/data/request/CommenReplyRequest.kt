/*
 * Carries a paged reply query for one comment; only schemeId is read-only.
 */
package com.zenteria.designer.comment.data.request

data class CommenReplyRequest(
    var commentId: String,
    var pageNum: Int,
    var pageSize: Int,
    val schemeId: String
)

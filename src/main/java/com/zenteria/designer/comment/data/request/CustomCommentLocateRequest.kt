/*
 * Locates a comment by its id, with scheme, modleId and topic defaulting to null when omitted.
 */
package com.zenteria.designer.comment.data.request

data class CustomCommentLocateRequest(
    var commentId: String?,
    var schemeId: String? = null,
    var modleId: Int? = null,
    var topicId: String? = null
)

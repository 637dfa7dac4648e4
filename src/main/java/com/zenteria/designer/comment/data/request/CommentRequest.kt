/*
 * Carries a comment id, a nullable scheme type and an upvoteType that must not be null.
 */
package com.zenteria.designer.comment.data.request

data class CommentRequest(
    var commentId: String?,
    var schemeType: Int?,
    var upvoteType: Int
)

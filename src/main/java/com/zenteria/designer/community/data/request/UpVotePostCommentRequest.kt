/*
 * Pairs a comment ID with the upvote status to send.
 */
package com.zenteria.designer.community.data.request

data class UpVotePostCommentRequest (
    var commentId: Int?,
    var upvoteStatus: Int?
)

/*
 * Pairs a post ID with the upvote status to send.
 */
package com.zenteria.designer.community.data.request

data class UpVotePostRequest (
    var postId: Int?,
    var upvoteStatus: Int?
)

package com.zenteria.designer.community.data.request

/**
 * 删除评论及其回复
 * @param commentId 评论ID
 * @param postId 帖子ID
 */
data class DeleteCommentRequest(
	val commentId: Int,
	val postId: Int,
)

/*
 * Carries the paging, post, top-level comment and sort parameters for fetching child comments of a
 * post.
 */
package com.zenteria.designer.community.data.request

/**
 * Only orderFieldType has a default (1), so every other field must be passed, even as null.
 */
data class GetChildTopicCommentRequest(
	//0不是顶层评论，1是顶层评论,查看子评论都是0
	var isTopLevel: Int?,
	var pageNum: Int?,
	var pageSize: Int?,
	//帖子ID
	var postId: Int?,
	//顶层评论ID
	var topLevelCommentId: Int?,

	/**
	 * 排序依据(1-按时间倒序(默认) 2-亮度+归属度+时间)
	 */
	var orderFieldType: Int? = 1,
)

package com.zenteria.designer.community.data.request

/**
 * Every field defaults to null, so callers set only the filters and paging they need.
 */
data class CommunityPostsListRequest(
	//分类ID
	var categoryId: Int? = null,
	//是否推荐 0非推荐 1推荐
	var isRecommend: Int? = null,
	//排序依据(1-最近发布 2-评论最多 3-点赞最多)
	var orderFieldType: Int? = null,
	var pageNum: Int? = null,
	var pageSize: Int? = null,
	//话题ID
	var topicId: Int? = null
)

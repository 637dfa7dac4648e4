package com.zenteria.designer.community.data.request

/**
 * pageNum and pageSize must be given; the other filters may be null.
 */
data class GetMyDynamicRequest(
	//0:审核中,1:已发布(审核通过),-1不通过
	var auditStatus: Int?,
	//关键词
	var keyword: String?,

	/**
	 * 排序依据(1-最近发布 2-评论最多 3-点赞最多)
	 */
	var orderFieldType: Int?,
	var pageNum: Int,
	var pageSize: Int,

	/**
	 * 是否有评论，0-无评论，1-有评论
	 */
	var hasComment: Int?,
)

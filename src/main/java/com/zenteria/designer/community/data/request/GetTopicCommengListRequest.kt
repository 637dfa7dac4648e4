/*
 * Paging, post id, reply count and sort options for listing topic comments.
 */
package com.zenteria.designer.community.data.request

data class GetTopicCommengListRequest(
    var pageNum: Int?,
    var pageSize: Int?,
    var postId: Int?,
    var replyCommentCount: Int?,
    var orderFieldType: Int? = 1 // 排序字段
)

package com.zenteria.designer.comment.data.request

//获取子回复
class GetReplyRequest(
    val commentId: String?,
    val pageNum: Int?,
    val pageSize: Int?,
    var topicId: String? = null,
    var schemeId: String? = null,
)

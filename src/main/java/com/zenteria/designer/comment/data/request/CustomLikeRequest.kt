package com.zenteria.designer.comment.data.request

//评论点赞
class CustomLikeRequest(
    val commentId: String?,
    var schemeType: Int? = null,
    var upvoteType: Int? = null,
    var modleId: Int? = null,
    var topicId: String? = null,
    var videoType: Int? = null,
    var courseId: String? = null,
    var isLike: Int? = null,
)

/*
 * Carries comment, topic and video identifiers plus a required integer isLike flag.
 */
package com.zenteria.designer.course.bean

data class AddLikeCommentRequest(
    var commentId: String?,
    var modleId: Int?,
    var topicId: String?,
    var videoType: Int?,
    var courseId: String? = null,
    var isLike: Int
)

/*
 * Request body for commenting on a post or replying to a comment; authorUserId comes from the
 * current user at construction.
 */
package com.zenteria.designer.community.data.request

import com.zenteria.designer.common.userinfo.UserEntity

data class SendTopicCommentRequest (
    var commentContent: String?,
    //评论贴子 贴子ID
    var postId: Int?,
    //要回复的人 回复的评论ID
    var replyCommentId: Int?
) {
    //作者ID
    var authorUserId: String? = UserEntity.getInstance().getUserInfo()?.userId
}

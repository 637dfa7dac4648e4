package com.zenteria.designer.community.data.request

data class LocateCommentRequest(
    var commentId: Int?, //	评论id
    var postId: Int?,//	帖子id
    var topLevelCommentId: Int?, //	一级评论id
) {
    /**
     * Body fields stay out of equals and copy; copies reset to defaults.
     */
    var isDelete: Int = 0 //	是否删除
    var isTopLevel: Int = 1 //是否一级评论
    var orderFieldType: Int = 1 // 排序字段

}

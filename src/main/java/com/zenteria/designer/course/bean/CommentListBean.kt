/*
 * Holds one page of comments as a nullable list of Result entries with a nullable total, and
 * recurses because each Result can carry replies both as a plain list and as another page.
 */
package com.zenteria.designer.course.bean

data class CommentListBean(
    var result: MutableList<Result>?,
    var total: Int?
) {
    /**
     * Only constructor properties enter equals, hashCode and copy, so entries differing just in
     * liked compare equal, and copy resets liked to false.
     */
    data class Result(
        var appId: Int?,
        var byCommentPerson: String?,
        var byCommentPersonType: Int?,
        var byCommentPersonUserId: String?,
        var childPageComment: CommentListBean?,
        var childComment: MutableList<Result>?,
        var childCount: Int?,//二级评论
        var commentId: String?,
        var commentPerson: String?,//评论人
        var commentPersonPic: String?,
        var commentPersonType: Int?,
        var commentPersonUserId: String?,
        var content: String?,//评议内容
        var createDateTime: String?,//创建时间
        var createUserId: String?,
        var createUserName: String?,
        var images: String?,
        var ipAddress: String?,
        var isAdmin: Int?,
        var isBlack: Int?,
        var isDelete: Int?,
        var isReply: Int?,
        var isShow: Int?,
        var isTop: Int?,
        var likeCount: Int?,//点赞数
        var linkCount: Int?,
        var modleId: Int?,
        var objTitle: String?,
        var parentId: String?,
        var pcontent: String?,
        var topicId: String?,
        var updateDateTime: String?,
        var updateUserId: String?,
        var videoName: String?,
        var homePageId: String?,
        var isMyself: Boolean,
        var province: String,//地区
    ) {
        /**
         * Reads never return null: assigning null is allowed but reads back as false.
         */
        var liked: Boolean? = false
            get() = field ?: false
    }
}

/*
 * Holds a list of top-level comment records and an integer total, with each record carrying its
 * own list of reply records; every property is a nullable var, so readers must null-check each
 * field.
 */
package com.zenteria.designer.comment.data

/**
 * As a data class, its equality and hashCode cover both lists in full, so mutating a var after
 * storing it in a hash set breaks lookup.
 */
data class SchemeReplyListBean(
    var result: List<Result>?,
    var total: Int?
) {
    /**
     * Flags such as havePraise, isTop and isMySelf are Int?, not Boolean; loadingMore is the only
     * Boolean field.
     */
    data class Result(
        var category: String?,
        var commentId: String?,
        var commentUserHeaderPic: String?,
        var commentUserNickName: String?,
        var content: String?,
        var createTime: String?,
        var deptId: String?,
        var havePraise: Int?,
        var homepageId: String?,
        var ip: String?,
        var isAudit: Int?,
        var isDelete: Int?,
        var isMySelf: Int?,
        var isTop: Int?,
        var loadingMore: Boolean?,
        var module: String?,
        var organId: String?,
        var parentId: String?,
        var replyAmount: Int?,
        var replyComments: List<ReplyComment>?,
        var replyWithUserId: String?,
        var replyWithUserNickName: String?,
        var showCreateTime: String?,
        var subjectId: String?,
        var upvoteAmount: Int?,
        var userId: String?,
        var province: String?
    ) {
        /**
         * A reply has no reply list of its own, so replies nest only one level below a Result.
         */
        data class ReplyComment(
            var commentHomepageId: String?,
            var commentId: String?,
            var commentUserHeaderPic: String?,
            var commentUserId: String?,
            var commentUserNickName: String?,
            var content: String?,
            var havePraise: Int?,
            var isMySelf: Int?,
            var replyAmount: Int?,
            var replyWithUserHeaderPic: String?,
            var replyWithUserId: String?,
            var replyWithUserNickName: String?,
            var showCreateTime: String?,
            var upvoteAmount: Int?,
            var province: String?
        )
    }
}

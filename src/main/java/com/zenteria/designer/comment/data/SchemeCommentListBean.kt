/*
 * Models a comment list as plain data: an outer bean holds top-level comments and a total count,
 * and each Result carries its own fields plus a list of ReplyComment entries. All three are data
 * classes with mutable constructor properties, so they get structural equality and copy but no
 * other behaviour.
 */
package com.zenteria.designer.comment.data

/**
 * Both properties are nullable, so callers must handle a missing list or count. Nothing here
 * derives total from the size of result.
 */
data class SchemeCommentListBean(var result: MutableList<Result>?,
                                 var total: Int?) {
    /**
     * Only isSchemeOwner and province are non-null, so Kotlin code creating a Result must supply
     * both. The replyComments list and the replyAmount count are separate fields, and nothing here
     * ties one to the other.
     */
    data class Result(var category: String?,
                      var commentId: String?,
                      var commentUserHeaderPic: String?,
                      var commentUserNickName: String?,
                      var commentUserName: String?,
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
                      var replyComments: MutableList<ReplyComment>?,
                      var replyWithUserId: String?,
                      var replyWithUserNickName: String?,
                      var replyWithUserName: String?,
                      var showCreateTime: String?,
                      var subjectId: String?,
                      var upvoteAmount: Int?,
                      var userId: String?,
                      var isSchemeOwner: Int,
                      var province:String) {
        /**
         * Nested without inner, so it holds no reference to its Result; province is its only
         * non-null property.
         */
        data class ReplyComment(var commentHomepageId: String?,
                                var commentId: String?,
                                var commentUserHeaderPic: String?,
                                var commentUserId: String?,
                                var commentUserNickName: String?,
                                var commentUserName: String?,
                                var content: String?,
                                var havePraise: Int?,
                                var isMySelf: Int?,
                                var replyAmount: Int?,
                                var replyWithUserHeaderPic: String?,
                                var replyWithUserId: String?,
                                var replyWithUserNickName: String?,
                                var replyWithUserName: String?,
                                var createTime: String?,
                                var upvoteAmount: Int?,
                                var province:String)
    }
}

/*
 * Holds a comment list plus a total count, with every field nullable except province on each
 * comment.
 */
package com.zenteria.designer.community.data

data class TopicCommentListBean(
    var result: MutableList<Result>?,
    var total: Int?
) {
    /**
     * A comment can hold further comments in replyComments, so replies can nest to any depth.
     */
    data class Result(
        var commentAuthor: Author?,
        var commentContent: String?,
        var commentCount: Int?,
        var totalCommentCount: Int?,
        var commentId: Int?,
        var commentStatus: Int?,
        var createTime: String?,
        var havePraise: Int?,
        var isMySelf: Int?,
        var modifyTime: String?,
        var postId: Int?,
        var replyAuthor: Author?,
        var replyComments: MutableList<Result>?,
        var upvoteCount: Int?,
        var province: String
    )
}

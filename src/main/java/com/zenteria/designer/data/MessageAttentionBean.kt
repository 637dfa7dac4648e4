/*
 * Holds one page of follow messages: the result rows plus total and unReadCount, each Result being
 * one follower's message with its read and follow flags.
 */
package com.zenteria.designer.data

/**
 * 关注消息分页: unread messages come first.
 */
data class MessageAttentionBean(
    var result: List<Result>?,
    var total: Int?,
    var unReadCount: Int?
) {
    data class Result(
        var msgId: String?,
        var createDate: String?,
        var hasRead: Int?,
        var hasFollow: Boolean?,
        var homepageId: String?,
        var userHeaderPic: String?,
        var userNickName: String?,
        var msgTitle: String?
    )
}

/*
 * Models the paged feedback list that MineService.listFeedbacks returns inside BaseResponse.
 */
package com.zenteria.designer.data

/**
 * Every property is nullable and has no default value.
 */
data class MyFeedbackListBean(
    var result: List<Result>?,
    var total: Int?
) {
    /**
     * One feedback entry; flags such as isReply stay raw Int codes.
     */
    data class Result(
        var createTime: String?,
        var feedbackContent: String?,
        var feedbackTime: String?,
        var id: String?,
        var isDelete: Int?,
        var isReply: Int?,
        var modifyTime: String?,
        var operation: Int?,
        var replier: String?,
        var replyContent: String?,
        var replyTime: String?,
        var type: Int?,
        var typeName: String?,
        var userId: String?,
        var userNickName: String?
    )
}

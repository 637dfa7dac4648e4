package com.zenteria.designer.data

/**
 * 消息中心聚合信息: for each kind of message the unread count and the latest title.
 */
data class MessageCenterInfo(
    var systemMsgUnReadCount: Int?,
    var systemMsgTitle: String?,
    var commentMsgUnReadCount: Int?,
    var commentMsgTitle: String?,
    var praiseAndCollectMsgUnReadCount: Int?,
    var praiseAndCollectMsgTitle: String?,
    var followMsgUnReadCount: Int?,
    var followMsgTitle: String?
)

package com.zenteria.designer.im.uikit.modules.conversation.base

/**
 * One row of the conversation list.
 */
class ConversationInfo(
    /** The other user's IM id (or the group's). */
    val id: String,
    val title: String,
    val isGroup: Boolean,
    val unRead: Int,
    /** Seconds since the epoch; 0 when there is no message. */
    val lastMessageTime: Long,
    val lastMessageText: String?
)

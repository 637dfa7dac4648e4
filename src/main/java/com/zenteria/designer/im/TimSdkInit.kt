package com.zenteria.designer.im

/**
 * Where the user is in the IM screens: set by ChatActivity (the chat and whom it is with) and by
 * ConversationActivity.
 */
var inChatActivity: Boolean = false

var chatUserId: String? = ""

private var conversationShown: Boolean = false

fun setInConversation(inConversation: Boolean) {
    conversationShown = inConversation
}

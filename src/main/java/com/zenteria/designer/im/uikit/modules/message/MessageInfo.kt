package com.zenteria.designer.im.uikit.modules.message

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * One chat message as the chat screen shows it: the IM message and its kind.
 */
class MessageInfo(val timMessage: V2TIMMessage, val msgType: Int) {

    /** Sent by the signed-in user. */
    val isSelf: Boolean
        get() = timMessage.isSelf

    /** The text of a text message, else null. */
    val text: String?
        get() = timMessage.textElem?.text

    /** Seconds since the epoch. */
    val msgTime: Long
        get() = timMessage.timestamp

    companion object {
        const val MSG_TYPE_TEXT = 0

        /** A custom message: the owner's house card (JSON of MyHomeInfoBean). */
        const val MSG_TYPE_CUSTOM = 128
    }
}

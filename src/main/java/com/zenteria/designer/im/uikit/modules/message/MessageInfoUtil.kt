package com.zenteria.designer.im.uikit.modules.message

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Builds MessageInfo from text, from custom JSON and from IM messages.
 */
object MessageInfoUtil {

    fun buildTextMessage(text: String): MessageInfo =
        MessageInfo(V2TIMManager.getMessageManager().createTextMessage(text), MessageInfo.MSG_TYPE_TEXT)

    fun buildCustomMessage(data: String): MessageInfo =
        MessageInfo(V2TIMManager.getMessageManager().createCustomMessage(data.toByteArray()), MessageInfo.MSG_TYPE_CUSTOM)

    /** Null for a message of a kind the chat does not show. */
    fun fromTimMessage(message: V2TIMMessage): MessageInfo? = when (message.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> MessageInfo(message, MessageInfo.MSG_TYPE_TEXT)
        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> MessageInfo(message, MessageInfo.MSG_TYPE_CUSTOM)
        else -> null
    }
}

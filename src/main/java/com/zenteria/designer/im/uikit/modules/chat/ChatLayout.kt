/*
 * Runs a one-to-one chat on the IM SDK's message manager. setChatInfo stores the chat, loads one
 * page of history and registers msgListener, which adds each new message from the same user and
 * marks it read. exitChat removes that listener, so the two calls are paired. initDefault routes
 * the input to sendMessage, which adds a message to the list and tells the listener only after the
 * SDK reports success.
 */
package com.zenteria.designer.im.uikit.modules.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zenteria.designer.im.R
import com.zenteria.designer.im.uikit.component.TitleBarLayout
import com.zenteria.designer.im.uikit.modules.chat.base.ChatInfo
import com.zenteria.designer.im.uikit.modules.chat.layout.input.InputLayout
import com.zenteria.designer.im.uikit.modules.chat.layout.message.MessageLayout
import com.zenteria.designer.im.uikit.modules.message.MessageInfo
import com.zenteria.designer.im.uikit.modules.message.MessageInfoUtil
import com.zenteria.designer.im.uikit.utils.ToastUtil

/**
 * A one-to-one chat (chat_layout): title bar, message list and input. setChatInfo loads the
 * history and marks it read; what is typed is sent, shown and reported to the listener; messages
 * that arrive from the other user are shown.
 */
class ChatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val titleBar: TitleBarLayout
    val messageLayout: MessageLayout
    val inputLayout: InputLayout
    /**
     * Null until setChatInfo; until then sendMessage and msgListener return at once.
     */
    private var chatInfo: ChatInfo? = null
    private var listener: ((MessageInfo) -> Unit)? = null

    init {
        inflate(context, R.layout.chat_layout, this)
        titleBar = findViewById(R.id.chat_title_bar)
        messageLayout = findViewById(R.id.chat_message_layout)
        inputLayout = findViewById(R.id.chat_input_layout)
    }

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            val id = chatInfo?.id ?: return
            // Messages from anyone other than the chat's user are left out, as are those
            // MessageInfoUtil cannot convert.
            if (msg.userID != id) return
            val info = MessageInfoUtil.fromTimMessage(msg) ?: return
            messageLayout.addMessage(info)
            // The chat is on screen, so each shown arrival is marked read at once.
            V2TIMManager.getMessageManager().markC2CMessageAsRead(id, null)
        }
    }

    /** Sends what is typed in the input. */
    fun initDefault() {
        inputLayout.messageHandler = { sendMessage(it, false) }
    }

    /** Told of each message sent successfully. */
    fun setListener(listener: (MessageInfo) -> Unit) {
        this.listener = listener
    }

    fun setChatInfo(chatInfo: ChatInfo) {
        this.chatInfo = chatInfo
        titleBar.setTitle(chatInfo.chatName)
        // With no id only the title is set: no history, no listener, nothing marked read.
        val id = chatInfo.id ?: return
        val messageManager = V2TIMManager.getMessageManager()
        // Registered on each setChatInfo; exitChat must remove it, or it keeps adding messages to
        // this layout.
        messageManager.addAdvancedMsgListener(msgListener)
        // Loads the latest HISTORY_PAGE (20) messages, starting from the newest since no last
        // message is given.
        messageManager.getC2CHistoryMessageList(id, HISTORY_PAGE, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                // The history comes newest first.
                messageLayout.addOlderMessages(t.reversed().mapNotNull { MessageInfoUtil.fromTimMessage(it) })
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.toastShortMessage("$code: ${desc.orEmpty()}")
            }
        })
        // Marking read does not wait for the history to arrive.
        messageManager.markC2CMessageAsRead(id, null)
    }

    /** Sends a message to the chat's user; retry is for a message that failed before. */
    fun sendMessage(message: MessageInfo, retry: Boolean) {
        val id = chatInfo?.id ?: return
        V2TIMManager.getMessageManager().sendMessage(message.timMessage, id, null, 0, false,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(t: V2TIMMessage) {
                    // A failed send only shows a toast; the message is never added to the list.
                    messageLayout.addMessage(message)
                    listener?.invoke(message)
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtil.toastShortMessage(context.getString(R.string.im_send_failed))
                }
            })
    }

    /** Stops showing arriving messages. */
    fun exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
    }

    private companion object {
        const val HISTORY_PAGE = 20
    }
}

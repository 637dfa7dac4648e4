/*
 * Shows the conversation list of ConversationLayout under a HandlerView: the loading state stays
 * until initDefault reports back, which then shows error when it yields no provider and none
 * otherwise. A tap turns the row into a ChatInfo and starts ChatActivity with it, and the title
 * bar's left group finishes the host activity.
 */
package com.zenteria.designer.im.conversation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.im.R
import com.zenteria.designer.im.chat.ChatActivity
import com.zenteria.designer.im.uikit.modules.chat.base.ChatInfo
import com.zenteria.designer.im.uikit.modules.conversation.ConversationLayout

/**
 * The signed-in user's conversations (conversation_fragment); a tap opens the chat.
 */
class ConversationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.conversation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handlerView = view.findViewById<HandlerView>(R.id.handle_view)
        val layout = view.findViewById<ConversationLayout>(R.id.conversation_layout)
        layout.titleBar.setTitle(getString(R.string.im_conversation_title))
        layout.titleBar.setOnLeftClickListener { activity?.finish() }
        layout.adapter.setOnItemClickListener { _, _, info ->
            val chatInfo = ChatInfo()
            // Group rows open a group chat, every other row a one-to-one chat.
            chatInfo.type = if (info.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
            chatInfo.id = info.id
            chatInfo.chatName = info.title
            // The ChatInfo travels as the "chatInfo" extra, so ChatActivity has to read it under
            // that key.
            startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra("chatInfo", chatInfo))
        }
        handlerView.load()
        layout.initDefault { provider ->
            if (provider == null) handlerView.error() else handlerView.none()
        }
    }
}

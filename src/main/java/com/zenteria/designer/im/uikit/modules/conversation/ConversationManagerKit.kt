package com.zenteria.designer.im.uikit.modules.conversation

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zenteria.designer.im.uikit.modules.conversation.base.ConversationInfo

/**
 * Keeps the signed-in user's conversation list (mProvider) up to date with the IM SDK and tells
 * the unread watchers the total unread count.
 */
class ConversationManagerKit private constructor() {
    /** Null until the list was first loaded. */
    var mProvider: ConversationProvider? = null
        private set
    private val conversations = LinkedHashMap<String, V2TIMConversation>()
    private val unreadWatchers = ArrayList<(Int) -> Unit>()

    init {
        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener() {
            override fun onNewConversation(conversationList: List<V2TIMConversation>) = update(conversationList)

            override fun onConversationChanged(conversationList: List<V2TIMConversation>) = update(conversationList)
        })
    }

    /** Loads the whole list anew (after a sign-in). */
    fun loadConversation(done: ((ConversationProvider?) -> Unit)? = null) {
        conversations.clear()
        loadPage(0, done)
    }

    private fun loadPage(nextSeq: Long, done: ((ConversationProvider?) -> Unit)?) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                t.conversationList.forEach { conversations[it.conversationID] = it }
                if (t.isFinished) {
                    publish()
                    done?.invoke(mProvider)
                } else {
                    loadPage(t.nextSeq, done)
                }
            }

            override fun onError(code: Int, desc: String?) {
                done?.invoke(mProvider)
            }
        })
    }

    private fun update(changed: List<V2TIMConversation>) {
        changed.forEach { conversations[it.conversationID] = it }
        publish()
    }

    private fun publish() {
        val list = conversations.values
            .sortedByDescending { it.lastMessage?.timestamp ?: 0 }
            .map {
                ConversationInfo(
                    id = if (it.type == V2TIMConversation.V2TIM_GROUP) it.groupID else it.userID,
                    title = it.showName ?: it.userID ?: "",
                    isGroup = it.type == V2TIMConversation.V2TIM_GROUP,
                    unRead = it.unreadCount,
                    lastMessageTime = it.lastMessage?.timestamp ?: 0,
                    lastMessageText = it.lastMessage?.textElem?.text
                )
            }
        val provider = mProvider ?: ConversationProvider().also { mProvider = it }
        provider.setDataSource(list)
        val total = list.sumOf { it.unRead }
        unreadWatchers.forEach { it(total) }
    }

    /** Told the total unread count whenever the list changes. */
    fun addUnreadWatcher(watcher: (Int) -> Unit) {
        unreadWatchers.add(watcher)
    }

    fun removeUnreadWatcher(watcher: (Int) -> Unit) {
        unreadWatchers.remove(watcher)
    }

    companion object {
        private const val PAGE = 100
        private val sInstance by lazy { ConversationManagerKit() }

        @JvmStatic
        fun getInstance(): ConversationManagerKit = sInstance
    }
}

/*
 * Searches the conversations already held by ConversationManagerKit's provider by title.
 * onViewCreated reads the provider's data source into list once, shows it, and sets the handler
 * view to empty or none. Each SearchBean event on RxBus filters that list, passes the keyword to
 * the adapter and replaces the adapter's data. Tapping a result opens ChatActivity for that
 * conversation and finishes the host activity.
 */
package com.zenteria.designer.im.conversation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMConversation
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.HandlerView.HandlerListener
import com.zenteria.designer.im.R
import com.zenteria.designer.im.chat.ChatActivity
import com.zenteria.designer.im.uikit.modules.chat.base.ChatInfo
import com.zenteria.designer.im.uikit.modules.conversation.ConversationListAdapter
import com.zenteria.designer.im.uikit.modules.conversation.ConversationManagerKit
import com.zenteria.designer.im.uikit.modules.conversation.ConversationProvider
import com.zenteria.designer.im.uikit.modules.conversation.base.ConversationInfo

class SearchConversationFragment: Fragment(), HandlerListener {

    lateinit var adapter: ConversationListAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * Read once in onViewCreated and reused as the base for every search; it is null when the
     * provider is absent.
     */
    var list: List<ConversationInfo>? = null

    companion object {
        fun newInstance(): SearchConversationFragment = SearchConversationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_search_conversation, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ConversationListAdapter()
        // With no provider, list stays null, the empty state is shown and the adapter gets an
        // empty ArrayList.
        val provider: ConversationProvider? = ConversationManagerKit.getInstance().mProvider
        list = provider?.dataSource
        recyclerView.apply {
            adapter = this@SearchConversationFragment.adapter.apply {
                if (this@SearchConversationFragment.list.isNullOrEmpty()) {
                    view.findViewById<HandlerView>(R.id.handle_view).empty()
                } else view.findViewById<HandlerView>(R.id.handle_view).none()
                setNewInstance(this@SearchConversationFragment.list ?: arrayListOf())
            }
        }
        view.findViewById<HandlerView>(R.id.handle_view).setHandlerListener(this)
        RxBus.instance.toObservable(this, SearchBean::class.java)
            .compose(RxUtils.transformerThread())
            .subscribe {
                // The adapter is given the current keyword together with each new filtered result.
                adapter.searchKey = it.keyword
                // The match is a case-sensitive substring test: keyword "De" matches title
                // "Design" but not "design". An empty keyword matches every title.
                val filter = list?.filter { chat ->
                    chat.title.contains(it.keyword)
                }
                // A null list gives a null filter result, so the empty state is shown.
                if (filter.isNullOrEmpty()) {
                    view.findViewById<HandlerView>(R.id.handle_view).empty()
                } else view.findViewById<HandlerView>(R.id.handle_view).none()
                adapter.setNewInstance(filter)
            }
        adapter.setOnItemClickListener { _, _, conversationInfo ->
            val chatInfo = ChatInfo()
            // Group conversations open as group chats and all others open as one-to-one chats.
            chatInfo.type = if (conversationInfo.isGroup) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C
            chatInfo.id = conversationInfo.id
            chatInfo.chatName = conversationInfo.title
            val intent = Intent(BaseApplication.instance, ChatActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            // NEW_TASK is needed because the chat is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.instance.startActivity(intent)
            // Finishes the search screen once the chat has been launched.
            requireActivity().finish()
        }
    }

    /**
     * Retry requests from the handler view have no effect on this screen.
     */
    override fun onHandler(state: Int) {

    }
}

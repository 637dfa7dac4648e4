package com.zenteria.designer.im.uikit.modules.conversation

import com.zenteria.designer.im.uikit.modules.conversation.base.ConversationInfo

/**
 * The conversations shown, newest first, and the adapters that show them.
 */
class ConversationProvider {
    var dataSource: List<ConversationInfo> = emptyList()
        private set
    private val adapters = ArrayList<ConversationListAdapter>()

    fun setDataSource(list: List<ConversationInfo>) {
        dataSource = list
        adapters.forEach { it.setNewInstance(list) }
    }

    fun attachAdapter(adapter: ConversationListAdapter) {
        adapters.add(adapter)
        adapter.setNewInstance(dataSource)
    }

    fun detachAdapter(adapter: ConversationListAdapter) {
        adapters.remove(adapter)
    }
}

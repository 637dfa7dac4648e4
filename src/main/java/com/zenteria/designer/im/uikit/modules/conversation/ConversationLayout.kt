package com.zenteria.designer.im.uikit.modules.conversation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenteria.designer.im.R
import com.zenteria.designer.im.uikit.component.TitleBarLayout

/**
 * The conversation screen's body (conversation_layout): title bar and the list, filled from
 * ConversationManagerKit and kept up to date while attached.
 */
class ConversationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleBar: TitleBarLayout
    val conversationList: ConversationListLayout
    val adapter = ConversationListAdapter()
    private var provider: ConversationProvider? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.conversation_layout, this)
        titleBar = findViewById(R.id.conversation_title)
        conversationList = findViewById(R.id.conversation_list)
        conversationList.adapter = adapter
    }

    /** Loads the list; done gets the provider (null when loading failed). */
    fun initDefault(done: (ConversationProvider?) -> Unit) {
        ConversationManagerKit.getInstance().loadConversation { provider ->
            this.provider?.detachAdapter(adapter)
            this.provider = provider
            if (isAttachedToWindow) provider?.attachAdapter(adapter)
            done(provider)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        provider?.attachAdapter(adapter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        provider?.detachAdapter(adapter)
        provider = null
    }
}

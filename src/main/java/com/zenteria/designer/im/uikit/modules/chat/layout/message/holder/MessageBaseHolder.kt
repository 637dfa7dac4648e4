package com.zenteria.designer.im.uikit.modules.chat.layout.message.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.im.uikit.modules.chat.layout.message.MessageLayout
import com.zenteria.designer.im.uikit.modules.message.MessageInfo

/**
 * A row of the message list: binds one MessageInfo (the loading header binds none).
 */
abstract class MessageBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    protected val rootView: View = itemView

    /** The look and the click listener that the message list hands to every row. */
    @JvmField
    var style: MessageLayout.Style? = null

    abstract fun layoutViews(msg: MessageInfo?, position: Int)
}

package com.zenteria.designer.im.uikit.modules.chat.layout.message.holder

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.zenteria.designer.im.R
import com.zenteria.designer.im.uikit.modules.message.MessageInfo

/**
 * A text message (message_adapter_content_text), in the colour of its side.
 */
class MessageTextHolder(itemView: View) : MessageContentHolder(itemView) {
    private lateinit var msgBodyText: TextView

    override fun getVariableLayout(): Int = R.layout.message_adapter_content_text

    override fun initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        msgBodyText.text = msg.text
        msgContentFrame.setBackgroundColor(if (msg.isSelf) SELF_BUBBLE else OTHER_BUBBLE)
        style?.let {
            msgBodyText.setTextColor(if (msg.isSelf) it.rightFontColor else it.leftFontColor)
            if (it.fontSizeSp > 0) msgBodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.fontSizeSp.toFloat())
        }
    }

    private companion object {
        val SELF_BUBBLE = Color.parseColor("#FF178FFF")
        const val OTHER_BUBBLE = Color.WHITE
    }
}

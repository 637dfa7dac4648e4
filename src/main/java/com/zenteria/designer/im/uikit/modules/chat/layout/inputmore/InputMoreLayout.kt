package com.zenteria.designer.im.uikit.modules.chat.layout.inputmore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenteria.designer.im.R

/**
 * The chat's "more" panel: one cell (chat_input_layout_actoin) per action.
 */
class InputMoreLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setActions(actions: List<InputMoreActionUnit>) {
        removeAllViews()
        for (action in actions) {
            val cell = LayoutInflater.from(context).inflate(R.layout.chat_input_layout_actoin, this, false)
            cell.findViewById<ImageView>(R.id.imageView).setImageResource(action.iconResId)
            if (action.getTitleId() != 0) cell.findViewById<TextView>(R.id.textView).setText(action.getTitleId())
            cell.setOnClickListener { action.onClickListener?.onClick(it) }
            addView(cell)
        }
    }
}

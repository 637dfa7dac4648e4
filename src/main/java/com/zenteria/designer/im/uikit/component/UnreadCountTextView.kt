package com.zenteria.designer.im.uikit.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The unread badge of a conversation row: hidden at 0, "99+" above 99.
 */
class UnreadCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setCount(count: Int) {
        visibility = if (count > 0) VISIBLE else GONE
        text = if (count > 99) "99+" else count.toString()
    }
}

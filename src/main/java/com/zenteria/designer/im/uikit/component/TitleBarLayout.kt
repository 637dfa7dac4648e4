package com.zenteria.designer.im.uikit.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zenteria.designer.im.R

/**
 * The title bar of the chat and conversation screens (title_bar_layout): a back group on the
 * left and the title in the middle.
 */
class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val middleTitle: TextView
    private val leftGroup: View

    init {
        inflate(context, R.layout.title_bar_layout, this)
        middleTitle = findViewById(R.id.page_title)
        leftGroup = findViewById(R.id.page_title_left_group)
    }

    fun setTitle(title: String?) {
        middleTitle.text = title
    }

    fun setOnLeftClickListener(listener: View.OnClickListener) {
        leftGroup.setOnClickListener(listener)
    }
}

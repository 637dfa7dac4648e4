package com.zenteria.designer.im.uikit.modules.chat.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenteria.designer.im.utils.KeyBoardSharedPreferences

/**
 * The panel under the chat input (more actions): as tall as the soft keyboard that ChatActivity
 * measured, so the panel and the keyboard take turns in the same place; wraps its content until
 * a height was measured.
 */
class KeybroadHeightLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val keyboardHeight = KeyBoardSharedPreferences.get(context, Int.MAX_VALUE)
        if (keyboardHeight in 1 until Int.MAX_VALUE) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(keyboardHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

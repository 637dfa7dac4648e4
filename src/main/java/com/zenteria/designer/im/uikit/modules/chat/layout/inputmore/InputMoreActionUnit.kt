package com.zenteria.designer.im.uikit.modules.chat.layout.inputmore

import android.view.View

/**
 * One action of the chat's "more" panel: an icon, a title and what a tap does.
 */
class InputMoreActionUnit {
    var iconResId: Int = 0
    private var titleResId: Int = 0
    var onClickListener: View.OnClickListener? = null
        private set

    fun setTitleId(titleId: Int) {
        titleResId = titleId
    }

    fun getTitleId(): Int = titleResId

    fun setOnClickListener(listener: View.OnClickListener) {
        onClickListener = listener
    }
}

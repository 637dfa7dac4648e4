package com.zenteria.designer.im.uikit.modules.chat.layout.message.holder

import android.view.View

/**
 * Where a custom message draws its own content view.
 */
interface ICustomMessageViewGroup {
    fun addMessageContentView(view: View)
}

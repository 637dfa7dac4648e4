/*
 * Fills a MaterialDialog with the to-web hint layout and copies a fixed address to the clipboard
 * as soon as it is applied.
 */
package com.zenteria.designer.servicemarket.extension

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.clipToTheBoard
import com.zenteria.designer.servicemarket.R

fun MaterialDialog.copyToWebHint() {
    customView(R.layout.dialog_to_web, dialogWrapContent = false)
    // Colour 0 is transparent and radius 0f drops rounded corners, leaving only the custom layout
    // visible.
    dialogBehavior.setBackgroundColor(view, 0, 0f)
    getCustomView().findViewById<View>(R.id.tv_confirm).setOnClickListener {
        dismiss()
    }

    clipToTheBoard("https://tool.example/V4", BaseApplication.instance)
}

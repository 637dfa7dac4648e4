package com.zenteria.designer.common.widget

import android.content.Context
import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity

/**
 * Fills the dialog with the 7-day free trial offer: close dismisses it, start dismisses it and
 * opens the free-trial page (the same page the "Activity.SevenDay.Free" push opens).
 */
fun MaterialDialog.freeUse(context: Context): MaterialDialog {
    customView(R.layout.dialog_free_use, noVerticalPadding = true)
    val view = getCustomView()
    view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    view.findViewById<View>(R.id.iv_start).setOnClickListener {
        dismiss()
        context.startActivity(Intent(context, CommonWebActivity::class.java).apply {
            putExtra(
                "url",
                BaseWebView.WEB_HOST + "/free-trail?top=" +
                    UiUtils.px2dp(context, BaseApplication.statusBarHeight)
            )
            putExtra("isNavigation", true)
        })
    }
    return this
}

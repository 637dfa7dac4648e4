/*
 * Adds a MaterialDialog extension that swaps in the notification prompt layout and wires its two
 * buttons. It returns the same dialog, so the call can be chained before show.
 */
package com.zenteria.designer.common.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zenteria.designer.common.R

/**
 * Fills the dialog with the "turn on notifications" prompt: close dismisses it, start dismisses
 * it and opens the app's notification settings.
 */
fun MaterialDialog.notification(activity: Activity): MaterialDialog {
    customView(R.layout.dialog_notification, noVerticalPadding = true)
    val view = getCustomView()
    view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    view.findViewById<View>(R.id.tv_start).setOnClickListener {
        dismiss()
        // From Android 8.0 (API 26), the app's own notification screen is opened by a package
        // extra. Older versions fall back to the app details screen, addressed by a package: URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
    return this
}

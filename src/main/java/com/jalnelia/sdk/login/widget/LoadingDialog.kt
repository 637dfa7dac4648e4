/*
 * Loading dialog that shows the sdk_login_dialog_loading layout on a transparent window
 * background.
 */
package com.jalnelia.sdk.login.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.jalnelia.sdk.login.R

class LoadingDialog(windowContext: Context) : Dialog(windowContext,android.R.style.Animation_Dialog){
    init {
        setContentView(R.layout.sdk_login_dialog_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside the dialog do not close it, but back press still can.
        setCanceledOnTouchOutside(false)
    }
}

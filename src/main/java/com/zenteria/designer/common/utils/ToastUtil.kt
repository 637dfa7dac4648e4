/*
 * Shows short toasts through the application context: plain text, a string resource, or a custom
 * view centred on screen, passed either as a view or as a layout to inflate.
 */
package com.zenteria.designer.common.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.zenteria.designer.common.BaseApplication

class ToastUtil {
    companion object {
        fun showShort(message: String) {
            Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show()
        }

        fun showShort(res: Int) {
            Toast.makeText(
                BaseApplication.getInstance(),
                BaseApplication.getInstance().getString(res),
                Toast.LENGTH_SHORT
            ).show()
        }

        fun showShort(view: View) {
            // The empty text only creates the toast; the custom view set on the next line takes
            // the place of its content.
            val mToast = Toast.makeText(BaseApplication.getInstance(), "", Toast.LENGTH_SHORT)
            mToast.view = view
            mToast.setGravity(Gravity.CENTER, 0, 0)
            mToast.show()
        }

        fun showShort(context: Context, layout: Int) {
            val mToast = Toast.makeText(BaseApplication.getInstance(), "", Toast.LENGTH_SHORT)
            val toastView =
                LayoutInflater.from(BaseApplication.getInstance()).inflate(layout, null)
            mToast.view = toastView
            mToast.setGravity(Gravity.CENTER, 0, 0)
            mToast.show()
        }
    }
}

package com.norteria.utils

import android.content.Context
import android.widget.Toast

/**
 * Toasts of the customer screens. A null context or empty text shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun longToast(context: Context?, text: String?) = show(context, text, Toast.LENGTH_LONG)

    @JvmStatic
    fun shortToast(context: Context?, text: String?) = show(context, text, Toast.LENGTH_SHORT)

    private fun show(context: Context?, text: String?, duration: Int) {
        if (context == null || text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, text, duration).show()
    }
}

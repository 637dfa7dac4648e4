package com.norteria.utils

import android.util.Log

/**
 * Debug log of the customer screens, under one tag.
 */
object LogUtil {
    private const val TAG = "norteria"

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }
}

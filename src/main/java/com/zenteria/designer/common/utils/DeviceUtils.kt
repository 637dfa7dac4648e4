/*
 * Holds the device's Android ID and OAID in companion fields. initDeviceIds must run first; it
 * loads both ids from the app's private SharedPreferences, and only ids still null or empty are
 * fetched again and written back under the same keys.
 */
package com.zenteria.designer.common.utils

import android.content.Context
import android.provider.Settings
import com.bun.miitmdid.core.MdidSdkHelper

class DeviceUtils {
    companion object {
        var ANDROID_ID: String? = null
        var OAID: String? = null

        fun initDeviceIds(context: Context) {
            val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            ANDROID_ID = sp.getString("ANDROID_ID", null)
            OAID = sp.getString("OA_ID", null)
            // The file name is the package name, so any other code using that name shares these
            // keys.
            if (ANDROID_ID.isNullOrEmpty()) getAndroidId(context)
            // OAID is assigned only inside the SDK callback, and only when isSupported is true.
            // Otherwise it stays null and the lookup repeats on the next init.
            if (OAID.isNullOrEmpty()) getOAIDString(context)
        }

        private fun getAndroidId(context: Context) {
            ANDROID_ID = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putString("ANDROID_ID", ANDROID_ID)
            // apply writes to disk in the background, but ANDROID_ID is already set in memory for
            // immediate readers.
            editor.apply()
            println("DeviceUtils:ANDROID_ID=$ANDROID_ID")
        }

        /**
         * Returns the SDK's init result code, which initDeviceIds ignores.
         */
        private fun getOAIDString(context: Context): Int {
            return MdidSdkHelper.InitSdk(context, true) { isSupported, supplier ->
                if (isSupported) {
                    OAID = supplier?.oaid
                    println("DeviceUtils:OAID=$OAID")
                    val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    editor.putString("OA_ID", OAID)
                    editor.apply()
                }
            }
        }
    }
}

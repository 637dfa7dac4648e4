package com.jalnelia.sdk.share.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {

    /**
     * Reads a <meta-data> value (e.g. WX_APP_ID) from the application's manifest; "" when absent.
     */
    fun getConfigValue(context: Context, key: String): String {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(key)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * PNG bytes of the bitmap, as share SDKs take thumbnails; recycles it when needRecycle is set.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }
}

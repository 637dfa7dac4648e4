/*
 * Tells which phone maker the device comes from by matching fixed name lists against the build's
 * brand and manufacturer strings.
 */
package com.zenteria.designer.im.utils

import android.os.Build

/**
 * The phone's maker, to pick its push channel.
 */
object BrandUtil {
    /**
     * True when either string equals any given name, ignoring case, so a device reporting redmi
     * counts as Xiaomi.
     */
    private fun isBrand(vararg names: String): Boolean =
        names.any { Build.BRAND.equals(it, true) || Build.MANUFACTURER.equals(it, true) }

    @JvmStatic
    fun isBrandXiaoMi(): Boolean = isBrand("xiaomi", "redmi")

    @JvmStatic
    fun isBrandHuawei(): Boolean = isBrand("huawei", "honor")

    @JvmStatic
    fun isBrandMeizu(): Boolean = isBrand("meizu")

    @JvmStatic
    fun isBrandOppo(): Boolean = isBrand("oppo", "realme", "oneplus")

    @JvmStatic
    fun isBrandVivo(): Boolean = isBrand("vivo")
}

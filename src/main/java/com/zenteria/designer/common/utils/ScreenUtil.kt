package com.zenteria.designer.common.utils

import android.content.Context
import com.zenteria.designer.common.BaseApplication

object ScreenUtil {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = BaseApplication.getStatusBarHeight(context)

    /**
     * Height of the navigation bar at the bottom of the screen; 0 when the system has none.
     */
    @JvmStatic
    fun getBottomStatusHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

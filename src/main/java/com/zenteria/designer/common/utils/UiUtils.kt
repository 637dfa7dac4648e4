/*
 * Converts between dp, sp and pixels and reports screen sizes. Most methods use the application's
 * display metrics, but px2dp and getScreenHeight read them from the context passed in.
 */
package com.zenteria.designer.common.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.StringRes
import com.zenteria.designer.common.BaseApplication

/**
 * Unit conversion and screen measures from the application's display metrics.
 */
object UiUtils {
    /**
     * This is a getter, not a stored value, so each call reads the application's current metrics.
     */
    private val metrics get() = BaseApplication.instance.resources.displayMetrics

    @JvmStatic
    fun dp2px(dp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)

    @JvmStatic
    fun sp2px(sp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)

    /**
     * Rounds to the nearest dp: at density 2.75, 100 px gives 36.36 + 0.5 = 36.86, which truncates
     * to 36.
     */
    @JvmStatic
    fun px2dp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = BaseApplication.getStatusBarHeight(context)

    @JvmStatic
    fun getString(@StringRes res: Int): String = BaseApplication.instance.getString(res)
}

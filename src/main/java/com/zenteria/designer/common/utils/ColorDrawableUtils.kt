package com.zenteria.designer.common.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object ColorDrawableUtils {
    /**
     * A solid rectangle of [color] whose two top corners are rounded by [radius] px.
     */
    @JvmStatic
    fun getTopCornerColorDrawable(color: Int, radius: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        val r = radius.toFloat()
        cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
    }
}

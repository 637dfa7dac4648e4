/*
 * Extension builders add a title, an arrow icon and a positive button to a GuideView as child
 * views, with the same sizes, colors and click handling as the dialog's builders. Each one takes
 * an optional lambda that edits the default FrameLayout params before the child is added. show
 * only runs the configuring lambda on the view and returns it; it does not change visibility and
 * does not attach the view anywhere.
 */
package com.zenteria.designer.common.widget

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.utils.dp

/**
 * Adds white, 16sp, centered text sized to its content.
 */
fun GuideView.addTitle(s: String, updateLayoutParams: ((FrameLayout.LayoutParams) -> Unit)? = null) {
    val title = TextView(context).apply {
        layoutParams = FrameLayout
            .LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { updateLayoutParams?.invoke(this) }
        textSize = 16f
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        text = s
    }
    addView(title)
}

/**
 * Adds an ImageView at the drawable's own size; the lambda can place it with gravity or margins.
 */
fun GuideView.addArrowIcon(res:Int, updateLayoutParams: ((FrameLayout.LayoutParams) -> Unit)? = null) {
    val iconImg = ImageView(context)
    iconImg.layoutParams = FrameLayout
        .LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply { updateLayoutParams?.invoke(this) }
    iconImg.setImageResource(res)
    addView(iconImg)
}

/**
 * The key comes in as tag, because GuideView has no key of its own. A click stores true under it,
 * calls click with this GuideView and then reports the click to the analytics helper.
 */
fun GuideView.positiveButton(s: String? = null, tag: String, updateLayoutParams: ((FrameLayout.LayoutParams) -> Unit)? = null,
                   click:((GuideView) -> Unit)? = null) {
    val ivPositive = TextView(context).apply {
        layoutParams = FrameLayout
            .LayoutParams(120.dp, 44.dp).apply { updateLayoutParams?.invoke(this) }
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.bg_round_strock)
        text = s
        setOnClickListener{
            SPUtils.getInstance().put(tag, true)
            click?.invoke(this@positiveButton)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    addView(ivPositive)
}

fun GuideView.show(func: GuideView.() -> Unit): GuideView {
    func.invoke(this)
    return this
}

/*
 * Draws a dimmed overlay with a rounded-rectangle hole over the host view, plus one guide drawable
 * at a fixed spot, and steps through guideDrawableIds one tip at a time. onDraw rebuilds the hole
 * path from the host's window position on every draw. nextTip advances curTip and redraws, or
 * hides the view after the last tip.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat

class GuideView : FrameLayout {
    private val path = Path()
    /**
     * 需要引导的view
     */
    var host: View? = null
    /**
     * Drawables shown one per tip and indexed by curTip; when this is null, no drawable is drawn
     * and nextTip hides the view at once.
     */
    var guideDrawableIds: IntArray? = null
    var radius = 0f
    /**
     * Top-left point, in this view's pixels, where each tip's drawable is drawn at its intrinsic
     * size.
     */
    var guideLeft = 0
    var guideTop = 0
    private val hostLocation = intArrayOf(0, 0)
    private var curTip = 0

    constructor(context: Context) : super(context) {
        // FrameLayout skips onDraw by default; this turns drawing on so the overlay appears.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas?) {
        path.reset()
        host?.let {
            // Window coordinates are used as they are, so the hole lines up with the host only
            // when this view's top-left is at the window origin.
            it.getLocationInWindow(hostLocation)
            path.addRoundRect(
                hostLocation[0].toFloat(),
                hostLocation[1].toFloat(),
                hostLocation[0].toFloat() + it.width,
                hostLocation[1].toFloat() + it.height,
                radius,
                radius,
                Path.Direction.CW
            )
        }
        //扣除
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // The hole is clipped out only on API 26 and later; on earlier versions the dim also
            // covers the host.
            canvas?.clipOutPath(path)
        // 半透明区域
        canvas?.drawColor(0x77000000)

        //指引图标
        val drawable = guideDrawableIds?.let {
            if (curTip < it.size) {
                val resId = it[curTip]
                ResourcesCompat.getDrawable(resources, resId, null)
            } else {
                null
            }
        }
        drawable?.setBounds(
            guideLeft,
            guideTop,
            drawable.intrinsicWidth + guideLeft,
            guideTop + drawable.intrinsicHeight
        )
        if (canvas != null && drawable != null) {
            drawable.draw(canvas)
        }
    }

    /**
     * 下一条指引
     */
    fun nextTip(callback: (() -> Unit)? = null) {
        // Example with three ids: the first two calls move curTip from 0 to 1 and from 1 to 2. The
        // third call finds 3 not below 3, so it hides the view and runs the callback.
        if (curTip + 1 < (guideDrawableIds?.size ?: 0)) {
            curTip++
            invalidate()
        } else {
            //隐藏GuideView
            visibility = View.GONE
            callback?.invoke()
        }
    }
}

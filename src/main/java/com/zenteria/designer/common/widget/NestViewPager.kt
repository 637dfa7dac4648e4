package com.zenteria.designer.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager nested in a scrolling parent: while a horizontal swipe can still turn a page, the
 * parent is asked not to take the touch.
 */
class NestViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val horizontal = Math.abs(dx) > Math.abs(dy)
                parent?.requestDisallowInterceptTouchEvent(horizontal && canScrollHorizontally(if (dx > 0) -1 else 1))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}

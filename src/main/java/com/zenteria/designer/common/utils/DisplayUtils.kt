/*
 * Helpers that decide, from a touch, whether the soft keyboard should be hidden. They hit-test
 * views against the touch's raw coordinates, and isTouchView is the shared test that the other two
 * build on.
 */
package com.zenteria.designer.common.utils

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

// 隐藏手机键盘
fun AppCompatActivity.hideInputWhenTouchOtherView(ev: MotionEvent, excludeViews: List<View>) {
    // Only a press triggers hiding; with an empty exclude list the keyboard is never hidden.
    if (ev.action == MotionEvent.ACTION_DOWN && excludeViews.isNotEmpty()) {
        for (excludeView in excludeViews) {
            if (excludeView.isTouchView(ev)) return
        }

        // If no view has focus, nothing is hidden.
        val v = currentFocus

        if (v != null) {
            hideSoftInput(v)
        }
    }
}

/**
 * True only for a non-null EditText that the touch falls outside of; any other view, or null,
 * gives false.
 */
fun View?.isShouldHideInput(event: MotionEvent): Boolean {
    if (this != null && this is EditText) {
        return !this.isTouchView(event)
    }
    return false
}

fun View?.isTouchView(event: MotionEvent): Boolean {
    this?.run {
        val location = intArrayOf(0, 0)
        this.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + this.height
        val right = left + this.width
        // Bounds are strict: for a view at left 100 and width 50, only x between 100 and 150,
        // exclusive, counts, so edge pixels are outside.
        if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
            // 点击的是输入框区域，保留点击EditText的事件
            return true
        }
    }
    return false
}

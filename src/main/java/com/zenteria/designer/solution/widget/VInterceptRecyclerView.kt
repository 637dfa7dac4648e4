/*
 * A RecyclerView that, for every touch event it receives, lets its parent intercept only move
 * events and forbids interception for all others before normal dispatch.
 */
package com.zenteria.designer.solution.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 移动时允许父布局拦截事件，其余事件禁止父布局拦截
 */
class VInterceptRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event falls into the else branch.
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            parent.requestDisallowInterceptTouchEvent(false)
        } else {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}

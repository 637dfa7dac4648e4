/*
 * Tells its parent whether it may intercept touches, based on the direction of the gesture since
 * the last down event, and then dispatches the event as usual.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 在水平 RecyclerView 嵌入在垂直 RecyclerView 的时候，水平 RecyclerView 会请求禁止父 View 拦截事件,使得垂直
 * RecyclerView 向上滑动的时候出现卡顿的情况。
 * 重写此 View，是为了修改父 View 在是否禁止拦截事件上的逻辑。
 * 也就是说，大概是垂直滚动就请求不禁止拦截，否则请求禁止拦截。
 * dispatchTouchEvent
 */
class HInterceptRecyclerView : RecyclerView {
    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Down position and the offset from it, in pixels in this view's coordinates; down events and
     * move events update them.
     */
    var downX = 0f
    var dx = 0f
    var downY = 0f
    var dy = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when(ev.action){
                MotionEvent.ACTION_DOWN ->{
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_MOVE ->{
                    dx = ev.x - downX
                    dy = ev.y - downY
                    // Example: moving 20 px across and 80 px down gives 80 - 20 = 60, which is
                    // over 50, so the parent may take the vertical scroll. Moving 10 across and 40
                    // down gives 30, so the parent is blocked.
                    if (Math.abs(dy) - Math.abs(dx) > 50){
                        parent.requestDisallowInterceptTouchEvent(false)
                    }else{
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

        }
        return super.dispatchTouchEvent(ev)
    }
}

/*
 * Makes a FrameLayout take its height from an ancestor SwipeRefreshLayout's measureH rather than
 * from its own parent, while keeping the parent's width spec. It only works when that refresh
 * layout sits exactly three parents up.
 */
package com.zenteria.designer.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zenteria.designer.common.widget.SwipeRefreshLayout

class Container : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    // Height is fixed to the measured height of the enclosing SwipeRefreshLayout three levels up
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The three-step parent walk and cast are a layout precondition: any other nesting throws
        // at measure time. EXACTLY makes the child ignore the height its direct parent offered.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (parent.parent.parent as SwipeRefreshLayout)
                    .measureH,
                MeasureSpec.EXACTLY
            )
        )
    }
}

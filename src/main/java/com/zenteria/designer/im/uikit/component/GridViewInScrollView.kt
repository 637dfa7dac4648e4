package com.zenteria.designer.im.uikit.component

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A grid that shows all its rows inside a scroll view (the group-info layout's member grid).
 */
class GridViewInScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}

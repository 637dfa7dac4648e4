/*
 * Measures like its LoadMoreRecyclerView parent, except that when it sits anywhere inside a
 * SwipeRefreshLayout it uses that layout's measureH as an exact height.
 */
package com.zenteria.designer.work.mydesign

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.widget.SwipeRefreshLayout

class DesignRecyclerView : LoadMoreRecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Find the nearest SwipeRefreshLayout ancestor and take its height as an exact height
        var parent = parent
        // Walks up one parent at a time and stops at the first match, so only the closest
        // SwipeRefreshLayout counts.
        while (parent != null && parent !is SwipeRefreshLayout) {
            parent = parent.parent
        }
        if (parent == null) {
            super.onMeasure(widthSpec, heightSpec)
        } else {
            // Only the height spec is replaced; the width spec passes through unchanged.
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec((parent as SwipeRefreshLayout).measureH, View.MeasureSpec.EXACTLY))
        }
    }

}

/*
 * Sizes a load-more list to fill its nearest NestedScrollView ancestor, minus room for the bars
 * above it. With no such ancestor it measures normally. Otherwise its height is that ancestor's
 * measureH, less 44.dp for each of tl_indicator and layout_classify found inside it.
 */
package com.zenteria.designer.course

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.NestedScrollView

class CourseRecyclerView : LoadMoreRecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        // Inside a NestedScrollView, fill its height minus the tab and classify bars
        var parent = parent
        // Stops at the first NestedScrollView going upward, or at null past the root.
        while (parent != null && parent !is NestedScrollView) {
            parent = parent.parent
        }
        if (parent == null) {
            super.onMeasure(widthSpec, heightSpec)
        } else {
            parent as NestedScrollView
            val tabIndicator = parent.findViewById<View>(R.id.tl_indicator)
            val layoutClassify = parent.findViewById<View>(R.id.layout_classify)
            // EXACTLY discards the incoming height spec; a bar that isn't found subtracts nothing.
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(
                    parent.measureH - (layoutClassify?.let { 44.dp } ?: 0) - (tabIndicator?.let { 44.dp } ?: 0), MeasureSpec.EXACTLY))
        }
    }
}

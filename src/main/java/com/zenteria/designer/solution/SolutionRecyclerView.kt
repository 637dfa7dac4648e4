/*
 * A load-more list that forces its height to the height measured by its nearest NestedScrollView
 * ancestor. This means the list fills exactly that viewport while width is measured normally.
 */
package com.zenteria.designer.solution

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.widget.NestedScrollView

class SolutionRecyclerView : LoadMoreRecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Height is taken from the enclosing NestedScrollView
        var parent = parent
        // The view must sit somewhere under a NestedScrollView, or the walk runs off the top of
        // the hierarchy.
        while (parent !is NestedScrollView) {
            parent = parent.parent
        }
        // EXACTLY fixes the height regardless of the incoming height spec.
        super.onMeasure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(
                parent.measureH,
                View.MeasureSpec.EXACTLY
            )
        )
    }
}

/*
 * A load-more list whose height is forced to match a NestedScrollView three parents up. Each
 * measure pass replaces the height spec with an exact value taken from that view.
 */
package com.zenteria.designer.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.NestedScrollView

class ModelRecyclerView : LoadMoreRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Needs exactly this ancestor chain, or the cast throws.
        val nestView = parent.parent.parent as NestedScrollView
        val layoutClassify = nestView.findViewById<View>(R.id.layout_classify)
        // With measureH 800 and layout_classify present, the height is 800 minus 44.dp; without
        // it, 800.
        val spec = MeasureSpec.makeMeasureSpec(nestView.measureH - if (layoutClassify != null) 44.dp else 0, MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, spec)
    }
}

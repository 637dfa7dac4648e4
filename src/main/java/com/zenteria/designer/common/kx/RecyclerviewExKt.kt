/*
 * Sets up a RecyclerView as a flow of items: FlowLayoutManager places them,
 * BaseSpaceItemDecoration spaces them, and FlowAdapter shows arrayList through transformat and
 * reports the chosen items to callback.
 */
package com.zenteria.designer.common.kx

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.recyclerview.FlowLayoutManager
import java.util.ArrayList

fun <T> RecyclerView.flowLayout(
    resId: Int? = null,
    canSelect: Boolean? = false,
    multiSelect: Boolean? = false,
    arrayList: ArrayList<T>,
    transformat: (T) -> String,
    callback: ((ArrayList<T>) -> Unit)?
) {
    this.layoutManager = FlowLayoutManager()
    this.addItemDecoration(
        BaseSpaceItemDecoration(
            1, 12
        )
    )
    val animator = this.itemAnimator
    // Change animations are turned off only when the animator is a SimpleItemAnimator. Any other
    // animator is left as it is.
    if (animator is SimpleItemAnimator) {
        animator.supportsChangeAnimations = false
    }
    this.adapter =
        FlowAdapter(
            arrayList,
            resId ?: R.layout.item_adapter_flowlayout,
            canSelect ?: false,
            multiSelect ?: false,
            transformat,
            callback
        )
}

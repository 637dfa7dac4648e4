package com.zenteria.designer.solution.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.utils.getDp

/**
 * Spacing of the same-house-type rows: 15dp at both sides and 6dp above and below each.
 */
class SolutionMainFragmentDecoration2 : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(getDp(15), getDp(6), getDp(15), getDp(6))
    }
}

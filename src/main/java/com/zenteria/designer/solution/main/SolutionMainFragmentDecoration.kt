package com.zenteria.designer.solution.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.utils.getDp

/**
 * Spacing of the scheme cards: 15dp at both sides, 12dp below each and above the first.
 */
class SolutionMainFragmentDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val top = if (parent.getChildAdapterPosition(view) == 0) getDp(12) else 0
        outRect.set(getDp(15), top, getDp(15), getDp(12))
    }
}

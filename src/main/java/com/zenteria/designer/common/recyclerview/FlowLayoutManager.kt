/*
 * Places every adapter item at once in a wrapping left-to-right flow, records each line's top, and
 * scrolls by shifting the laid-out children. onLayoutChildren sets contentHeight and clamps
 * scrollOffset. scrollVerticallyBy then moves the offset between 0 and contentHeight minus height,
 * and lineRows reports the line tops against that offset.
 */
package com.zenteria.designer.common.recyclerview

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Lays items left to right and wraps to a new line when a line is full (tags, hot cities). The
 * list measures itself to its content and scrolls vertically when taller than its parent.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var scrollOffset = 0
    private var contentHeight = 0
    /**
     * Top of each line in content coordinates, before scrolling; rebuilt on every layout.
     */
    private val rowTops = mutableListOf<Int>()

    /** One entry per laid-out line; cuTop is the line's top in the list's current scroll position. */
    class Row(val cuTop: Float)

    val lineRows: List<Row> get() = rowTops.map { Row((it - scrollOffset).toFloat()) }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        rowTops.clear()
        if (itemCount == 0) {
            scrollOffset = 0
            contentHeight = 0
            return
        }
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val w = getDecoratedMeasuredWidth(child)
            val h = getDecoratedMeasuredHeight(child)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val fullW = w + lp.leftMargin + lp.rightMargin
            // Wraps when the item would pass the right edge, unless it starts the line. With right
            // 300, x 250 and fullW 80 the sum is 330, so it wraps; an over-wide first item stays
            // alone on its line.
            if (x + fullW > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            if (x == paddingLeft) rowTops.add(y)
            val top = y + lp.topMargin - scrollOffset
            layoutDecorated(child, x + lp.leftMargin, top, x + lp.leftMargin + w, top + h)
            x += fullW
            lineHeight = max(lineHeight, h + lp.topMargin + lp.bottomMargin)
        }
        contentHeight = y + lineHeight + paddingBottom
        // Keeps the offset valid after the content shrinks: content 500 tall in an 800-tall view
        // clamps it to 0.
        scrollOffset = min(scrollOffset, max(0, contentHeight - height))
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = max(0, contentHeight - height)
        // Clamps the move: offset 100 with dy -150 gives -50, coerced to 0, so -100 is consumed
        // and returned.
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}

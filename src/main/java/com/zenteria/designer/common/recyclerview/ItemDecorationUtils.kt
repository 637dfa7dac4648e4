package com.zenteria.designer.common.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.utils.dp

/**
 * Item decorations for the app's lists. Sizes are in px (callers pass getDp(..)); margins are in dp.
 */
object ItemDecorationUtils {

    private const val DEFAULT_COLOR = 0xFFEEEEEE.toInt()

    private fun RecyclerView.isLast(view: View): Boolean {
        val position = getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position == (adapter?.itemCount ?: 0) - 1
    }

    /**
     * A divider line of [size] px in [color] under each item of a vertical list, inset by
     * [marginStart]/[marginEnd] dp (also named paddingStart/leftMargin, paddingEnd/rightMargin).
     * [showFirst] adds a line above the first item, [showLast] (showLastLine) one under the last.
     */
    @JvmStatic
    fun getLinearItemOffsetWithDefaultColor(
        size: Number,
        showFirst: Boolean = false,
        showLast: Boolean = false,
        marginStart: Int = 0,
        marginEnd: Int = 0,
        color: Int = DEFAULT_COLOR,
        showLastLine: Boolean? = null,
        paddingStart: Int? = null,
        paddingEnd: Int? = null,
        leftMargin: Int? = null,
        rightMargin: Int? = null
    ): RecyclerView.ItemDecoration {
        val height = size.toFloat()
        val lastLine = showLastLine ?: showLast
        val start = (paddingStart ?: leftMargin ?: marginStart).dp
        val end = (paddingEnd ?: rightMargin ?: marginEnd).dp
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val px = height.toInt().coerceAtLeast(if (height > 0f) 1 else 0)
                outRect.set(0, 0, 0, 0)
                if (showFirst && parent.getChildAdapterPosition(view) == 0) outRect.top = px
                if (!parent.isLast(view) || lastLine) outRect.bottom = px
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left = parent.paddingLeft + start.toFloat()
                val right = parent.width - parent.paddingRight - end.toFloat()
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    if (showFirst && parent.getChildAdapterPosition(child) == 0) {
                        c.drawRect(left, child.top - height, right, child.top.toFloat(), paint)
                    }
                    if (!parent.isLast(child) || lastLine) {
                        c.drawRect(left, child.bottom.toFloat(), right, child.bottom + height, paint)
                    }
                }
            }
        }
    }

    /**
     * Spacing for a vertical list: [size] px between items, [top] px above the first, [bottom] px
     * under the last, and [left]/[right] px beside every item.
     */
    @JvmStatic
    fun getLinearItemOffset(
        size: Number = 0,
        top: Number = 0,
        bottom: Number = 0,
        left: Number = 0,
        right: Number = 0
    ): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val first = parent.getChildAdapterPosition(view) == 0
            outRect.set(
                left.toInt(),
                if (first) top.toInt() else 0,
                right.toInt(),
                if (parent.isLast(view)) bottom.toInt() else size.toInt()
            )
        }
    }

    /**
     * [size] px between items; [showFirst] and [showLast] put the same space above the first item
     * and under the last.
     */
    @JvmStatic
    fun getLinearItemOffset(size: Number, showFirst: Boolean, showLast: Boolean): RecyclerView.ItemDecoration =
        getLinearItemOffset(size, if (showFirst) size else 0, if (showLast) size else 0)

    /**
     * Spacing for a horizontal list: [space] px between items, [start] px before the first and
     * [end] px after the last.
     */
    @JvmStatic
    fun getLinearHorizontalItemOffset(space: Number, start: Number, end: Number): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val first = parent.getChildAdapterPosition(view) == 0
                outRect.set(if (first) start.toInt() else 0, 0, if (parent.isLast(view)) end.toInt() else space.toInt(), 0)
            }
        }

    /**
     * Grid spacing: [horizontal] px between columns and [vertical] px between rows; with
     * [includeEdge] the outer edges get the same space.
     */
    @JvmStatic
    fun customGridLayoutDecoration(horizontal: Int, vertical: Int, includeEdge: Boolean = false): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val manager = parent.layoutManager as? GridLayoutManager ?: return
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                val spanCount = manager.spanCount
                val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
                val row = manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                if (includeEdge) {
                    outRect.left = horizontal - column * horizontal / spanCount
                    outRect.right = (column + 1) * horizontal / spanCount
                    if (row == 0) outRect.top = vertical
                    outRect.bottom = vertical
                } else {
                    outRect.left = column * horizontal / spanCount
                    outRect.right = horizontal - (column + 1) * horizontal / spanCount
                    if (row > 0) outRect.top = vertical
                }
            }
        }
}

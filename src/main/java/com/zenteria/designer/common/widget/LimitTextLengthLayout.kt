package com.zenteria.designer.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Horizontal row whose first child (a name) gets only the width the other children leave, so a
 * long name is cut short instead of pushing the tags after it out of view.
 */
class LimitTextLengthLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount < 2 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) return
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var others = 0
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as LayoutParams
            others += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        val first = getChildAt(0)
        val lp = first.layoutParams as LayoutParams
        val limit = (available - others - lp.leftMargin - lp.rightMargin).coerceAtLeast(0)
        if (first.measuredWidth > limit) {
            first.measure(
                MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(first.measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }
}

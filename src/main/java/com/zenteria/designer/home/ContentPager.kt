/*
 * Sizes a ViewPager's height from an ancestor SwipeRefreshLayout's measureH, less space for a tab
 * strip, and passes the width spec through. The refresh layout must sit three parents up.
 */
package com.zenteria.designer.home

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.SwipeRefreshLayout

class ContentPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    // Height is the enclosing SwipeRefreshLayout's measured height minus 44dp for the tab strip
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // EXACTLY makes this height final whatever the direct parent offered. Because only the tab
        // strip's height is taken off, the pages fill the rest of the refresh area. Other nesting
        // makes the cast throw during measure.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (parent.parent.parent as SwipeRefreshLayout)
                    .measureH - getDp(44),
                MeasureSpec.EXACTLY
            )
        )
    }
}

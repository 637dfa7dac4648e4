package com.zenteria.designer.common.widget

import android.content.Context
import android.util.AttributeSet

/**
 * NestedScrollView that keeps the height it was offered in its last measure pass as [measureH],
 * so pages inside it can size themselves to exactly one screen of the scroll view.
 */
class NestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.core.widget.NestedScrollView(context, attrs, defStyleAttr) {

    var measureH = 0
        private set

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureH = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

/*
 * Draws a soft shadow as a rounded rectangle behind a FrameLayout's children. Shadow width, color,
 * offset and corner radius come from XML attributes or from defaults. Each constructor copies the
 * color and width into the paint's shadow layer. dispatchDraw then paints the rectangle, inset by
 * the shadow width and with its top pushed down by the offset, before the children draw.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.dp

class ShadowView : FrameLayout {
    var shadowWidth = 10F.dp
    /**
     * Packed ARGB int, used both as the paint's fill color and as its shadow layer color.
     */
    var shadowColor = 0x4DAABBCF
    var shadowOffset = 2F.dp
    var shadowRadius = 4F.dp
    val paint = Paint()

    constructor(context: Context) : super(context) {
        paint.color = shadowColor
        paint.setShadowLayer(shadowWidth, 0f, 0f, shadowColor)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.ShadowView)
        shadowColor = array.getColor(R.styleable.ShadowView_shadow_color, 0x4DAABBCF)
        shadowWidth = array.getDimension(R.styleable.ShadowView_shadow_width, 10F.dp)
        shadowOffset = array.getDimension(R.styleable.ShadowView_shadow_offset, 2F.dp)
        shadowRadius = array.getDimension(R.styleable.ShadowView_shadow_radius, 4F.dp)
        // The paint is set up in each constructor. Later property changes leave the paint as it is.
        paint.color = shadowColor
        paint.setShadowLayer(shadowWidth, 0f, 0f, shadowColor)
        array.recycle()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Insetting by shadowWidth leaves room on every side for the shadow layer's blur, whose
        // radius is the same value. The top inset also adds shadowOffset, so the top edge sits
        // lower while the bottom edge stays put.
        canvas?.drawRoundRect(
            //left
            shadowWidth,
            //top
            shadowWidth + shadowOffset,
            //right
            measuredWidth - shadowWidth,
            //bottom
            measuredHeight - shadowWidth,
            shadowRadius,
            shadowRadius,
            paint
        )
        // Overriding dispatchDraw rather than onDraw lets the shape draw even though a ViewGroup
        // normally skips its own onDraw; the children are drawn after it, so they paint over it.
        super.dispatchDraw(canvas)
    }
}

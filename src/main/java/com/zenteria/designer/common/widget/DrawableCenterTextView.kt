/*
 * Centres the text and its start or end drawable as one group: onDraw measures their combined
 * width, pins gravity to one edge and shifts the canvas by half the leftover space before normal
 * TextView drawing.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose start / end compound drawable is drawn next to the text with the pair centred
 * horizontally, instead of at the view's edge.
 */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Start gravity packs the text and drawable against the left edge, so onDraw knows how far
        // to shift them.
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
    }

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val relative = compoundDrawablesRelative
        // Relative drawables win over absolute ones; index 0 is the start or left drawable and
        // index 2 the end or right one.
        val left = relative[0] ?: drawables[0]
        val right = relative[2] ?: drawables[2]
        val textWidth = paint.measureText(text?.toString() ?: "")
        var contentWidth = textWidth
        if (left != null) contentWidth += left.intrinsicWidth + compoundDrawablePadding
        if (right != null) contentWidth += right.intrinsicWidth + compoundDrawablePadding
        // Example: width 300, padding 10 on each side, text 100 px and a 24-px drawable with 8 px
        // padding give content 132 and free 148, so the group shifts 74 px.
        val free = width - paddingLeft - paddingRight - contentWidth
        // With only an end drawable, the group is packed to the right edge and shifted left
        // instead.
        val endOnly = left == null && right != null
        val wanted = Gravity.CENTER_VERTICAL or (if (endOnly) Gravity.END else Gravity.START)
        if (gravity != wanted) gravity = wanted
        // When the content fills or overflows the view, it is drawn unshifted.
        if (free > 0) {
            canvas.save()
            canvas.translate(if (endOnly) -free / 2 else free / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}

/*
 * Replaces a span of text with a copy drawn at a fixed sp size and a fixed color, vertically
 * centred within the line. getSize and draw both build their paint through getCustomTextPaint, so
 * the measured width and the drawn glyphs use the same size.
 */
package com.zenteria.designer.common.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

class CustomVerticalCenterSpan(var fontSizeSp: Int) : ReplacementSpan() {


    /**
     * Width is measured with the resized paint, and fm is left untouched, so the line's height
     * still comes from the surrounding text.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val string: String? = text?.subSequence(start, end)?.toString()
        val tp = getCustomTextPaint(paint)
        return tp.measureText(string).toInt()
    }


    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val string: String = (text?.subSequence(start, end)?.toString()).toString()
        val tp: TextPaint = getCustomTextPaint(paint)
        val fm: Paint.FontMetricsInt = tp.fontMetricsInt
        // Baseline centres the glyph box in the line: with top 0, bottom 100, ascent -30 and
        // descent 10, the baseline is 50 + 20 - 10 = 60, so glyphs span 30 to 70 around the centre
        // at 50.
        canvas.drawText(
            string,
            x,
            ((top + bottom) / 2 + (fm.descent - fm.ascent) / 2 - fm.descent).toFloat(),
            tp
        )
    }

    /**
     * Copies the caller's paint so typeface and flags carry over without mutating the shared
     * Paint, then overrides only the size and color.
     */
    fun getCustomTextPaint(paint: Paint): TextPaint {
        val tp = TextPaint(paint)
        tp.textSize = UiUtils.sp2px(fontSizeSp).toFloat()
        tp.color = Color.parseColor("#FFF5222D")
        return tp
    }
}

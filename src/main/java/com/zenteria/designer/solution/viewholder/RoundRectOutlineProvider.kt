package com.zenteria.designer.solution.viewholder

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines the whole view as a rectangle with corners of the given radius in px; used with
 * clipToOutline to round an item's corners.
 */
class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}

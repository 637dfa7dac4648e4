package com.zenteria.designer.common.widget.photoview.core

import java.io.Serializable

/**
 * Where the thumbnail that opened the viewer sits in the window (left, top, width, height), so the
 * viewer can grow the image out of it. All zero when unknown.
 */
data class DraggableParamsInfo(
    val viewLeft: Int = 0,
    val viewTop: Int = 0,
    val viewWidth: Int = 0,
    val viewHeight: Int = 0
) : Serializable {
    fun isValid(): Boolean = viewWidth > 0 && viewHeight > 0
}

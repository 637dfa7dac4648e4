package com.zenteria.designer.common.widget.photoview.extension.entities

import com.zenteria.designer.common.widget.photoview.core.DraggableParamsInfo
import java.io.Serializable

/**
 * One image of the viewer: original and thumbnail url, the start rectangle, the original's size
 * in bytes (0 = unknown) and whether the download button shows.
 */
data class DraggableImageInfo(
    var originImg: String,
    var thumbnailImg: String = "",
    val draggableInfo: DraggableParamsInfo = DraggableParamsInfo(),
    val imageSize: Long = 0,
    val showDownLoadBtn: Boolean = true
) : Serializable {

    /** Uses whichever url is given for both when only one of them is set. */
    fun adjustImageUrl() {
        if (originImg.isEmpty()) originImg = thumbnailImg
        if (thumbnailImg.isEmpty()) thumbnailImg = originImg
    }
}

/*
 * Turns a list of image URLs into DraggableImageInfo entries and opens ImagesViewerActivity on
 * them at a chosen start index. Each entry records the window position and size of a source view,
 * which the viewer uses as the place the image opens from. Both showImagesWithUrls overloads send
 * every URL through createImageDraggableParamsWithWHRadio as the thumbnail, with an empty origin
 * URL. One overload pairs views with URLs by position, and the other uses a single view for all of
 * them.
 */
package com.zenteria.designer.common.widget.photoview.extension

import android.content.Context
import android.view.View

import com.zenteria.designer.common.widget.photoview.core.DraggableParamsInfo
import com.zenteria.designer.common.widget.photoview.extension.entities.DraggableImageInfo

object ImageViewerHelper {

    /**
     * 按图片url打开大图浏览，每张图片使用同位置的view作为起始位置
     */
    fun showImagesWithUrls(context: Context, views: List<View?>?, imgInfos: List<String>, index: Int = 0,showDownLoadBtn:Boolean=false) {
        // An empty URL list returns early, so no activity is launched.
        if (imgInfos.isEmpty()) {
            return
        }
        val picList = mutableListOf<DraggableImageInfo>()
        for ((position, imgInfo) in imgInfos.withIndex()) {
            // Views are matched to URLs by index, so with three URLs and two views the third entry
            // gets a null view and no start bounds. A null views list gives every entry null.
            picList.add(createImageDraggableParamsWithWHRadio(
                if (views != null && position < views.size) views[position] else null,
                "",
                imgInfo,showDownLoadBtn = showDownLoadBtn
            ))
        }
        // The index is passed on unchanged and is not checked against the list size here.
        ImagesViewerActivity.start(context, ArrayList(picList), index)
    }

    /**
     * 按图片url打开大图浏览
     * @param context       上下文
     * @param view      当前图片所在view
     * @param imgInfos      图片集合
     * @param index         点击图片位置
     */
    fun showImagesWithUrls(context: Context, view: View, imgInfos: List<String>, index: Int = 0,showDownLoadBtn:Boolean=false) {
        if (imgInfos.isEmpty()) {
            return
        }
        val picList = mutableListOf<DraggableImageInfo>()
        // Every entry takes its bounds from the same view, so each image opens from the same
        // place.
        for (imgInfo in imgInfos) {
            picList.add(createImageDraggableParamsWithWHRadio(
                view,
                "",
                imgInfo,showDownLoadBtn = showDownLoadBtn
            ))
        }
        ImagesViewerActivity.start(context, ArrayList(picList), index)
    }

    /**
     * 返回图片bean
     * @param view                  当前图片所在view
     * @param originUrl             原图
     * @param thumbUrl              缩略图
     * @param imgSize               图片大小
     */
    fun createImageDraggableParamsWithWHRadio(view: View?, originUrl: String, thumbUrl: String, imgSize: Long = 0,showDownLoadBtn: Boolean = true): DraggableImageInfo {
        val imageParamsBuilder = if (view != null) {
            val location = IntArray(2)
            // getLocationInWindow writes x to location[0] and y to location[1], relative to the
            // window. width and height are the current layout sizes, which are 0 before the view
            // has been laid out.
            view.getLocationInWindow(location)
            DraggableImageInfo(originUrl, thumbUrl, DraggableParamsInfo(location[0], location[1], view.width, view.height), imgSize,showDownLoadBtn)
        } else {
            // Without a view, the DraggableParamsInfo default is used instead of on-screen bounds.
            DraggableImageInfo(originUrl, thumbUrl, imageSize = imgSize, showDownLoadBtn = showDownLoadBtn)
        }
        // Runs on every entry before it is returned, changing the object in place.
        imageParamsBuilder.adjustImageUrl()
        return imageParamsBuilder
    }
}

/*
 * Binds article image URLs into square cells sized from the screen width and the image count, so
 * that all images share one row. It loads each image at its cell size and shows a tag icon on the
 * last cell.
 */
package com.zenteria.designer.community.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.community.R

class SimpleArticleImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_adapter_square_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
        val width: Int
        val height: Int
        // For a single image, the width is the screen minus 32dp and the height is 16:9. On a
        // 1080px screen at density 3 that gives 984 wide and 984*9/16 = 553 high.
        if (itemCount == 1) {
            layoutParams.width = UiUtils.getScreenWidth() - 32.dp
            layoutParams.height = layoutParams.width * 9 / 16
            width = layoutParams.width
            height = layoutParams.height
        } else {
            // Only the height is set here, and that value is reused as the requested width. With 3
            // images at 1080px and density 3: (1080 − 96 − 2×15) / 3 = 318.
            layoutParams.height = (UiUtils.getScreenWidth() - 32.dp - 5.dp * (itemCount - 1)) / itemCount
            width = layoutParams.height
            height = layoutParams.height
        }
        imageView.layoutParams = layoutParams
        // The URL suffix asks for an image cropped to the computed cell size, and Glide then
        // rounds the corners by 2dp.
        Glide.with(context)
            .load(item.addSuffixCenterOutside(width, height))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .transform(CenterCrop(), RoundedCorners(2.dp))
            .into(imageView)
        val ivTag = holder.getView<ImageView>(R.id.iv_tag)
        // The position comes from looking up the URL string itself, and only the last cell shows
        // the tag.
        if (getItemPosition(item) == itemCount - 1) {
            ivTag.visibility = View.VISIBLE
        } else {
            ivTag.visibility = View.GONE
        }
    }
}

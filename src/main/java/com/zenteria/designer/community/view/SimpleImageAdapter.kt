/*
 * Binds image URL strings to tiles in a list. Each bind sizes the ImageView by how many items the
 * adapter holds, then has Glide load the URL, with a size suffix added through
 * addSuffixCenterOutside, into that view with a placeholder, center cropping and slightly rounded
 * corners.
 */
package com.zenteria.designer.community.view

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.community.R

class SimpleImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_adapter_square_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_image).let { iv ->
            val params = iv.layoutParams as RelativeLayout.LayoutParams
            val requestWidth: Int
            val requestHeight: Int
            when {
                // A lone image gets a fixed 227 by 171 dp frame; otherwise three square tiles
                // share the screen width minus 48 dp, so a screen 1080 px wide at density 3 gives
                // (1080 - 144) / 3 = 312 px per side.
                itemCount == 1 -> {
                    params.width = 227.getDp()
                    params.height = 171.getDp()
                    requestWidth = params.width
                    requestHeight = params.height
                }
                else -> {
                    params.width = ((UiUtils.getScreenWidth() - UiUtils.dp2px(48f)) / 3).toInt()
                    params.height = params.width
                    requestWidth = params.width
                    requestHeight = params.height
                }
            }
            // Assigning the params back is what applies the new size, and the same width and
            // height are sent with the image request.
            iv.layoutParams = params
            Glide.with(context)
                    .load(item.addSuffixCenterOutside(requestWidth, requestHeight))
                    .placeholder(R.mipmap.placeholder_squre)
                    .error(R.mipmap.placeholder_squre)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(2.getDp())))
                    .into(iv)
        }
    }
}

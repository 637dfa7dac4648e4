/*
 * Binds each recommended scheme to a card. The cover URL is built by addSuffixCenterOutside at 498
 * by 372, then loaded with Glide, center-cropped and rounded. Each card shows a title, a one-line
 * description and a full-view label whose taps are registered as child clicks.
 */
package com.zenteria.designer.view.housetype.detail

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.data.HouseTypeDetailResponse

class HouseTypeDetailRecommendAdapter :
    BaseQuickAdapter<HouseTypeDetailResponse.HomeSchemeVo, BaseViewHolder>(R.layout.item_adapter_house_recommend_solution) {

    init {
        // Registering this id is what lets a child-click listener receive taps on the full-view
        // label.
        addChildClickViewIds(R.id.tv_full_view)
    }

    override fun convert(holder: BaseViewHolder, item: HouseTypeDetailResponse.HomeSchemeVo) {
        Glide.with(context)
            .load(addSuffixCenterOutside(item.imagePath, 498, 372))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(4.getDp())))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.schemeName)
        holder.setText(R.id.tv_decription, StringBuilder().apply {
            // Area is rounded to a whole number and null counts as 0. For example, 89.6 with names
            // "3室" and "简约" gives "90㎡ | 3室 | 简约", and empty names are skipped.
            append("${Math.round(item.totalArea ?: 0.0)}㎡")
            if (item.houseTypeName.isNullOrEmpty().not()) {
                append(" | ${item.houseTypeName}")
            }
            if (item.styleName.isNullOrEmpty().not()) {
                append(" | ${item.styleName}")
            }
        }.toString())
        // hasPanorama is nullable, so both null and false hide the label.
        holder.setVisible(R.id.tv_full_view, item.hasPanorama == true)
    }
}

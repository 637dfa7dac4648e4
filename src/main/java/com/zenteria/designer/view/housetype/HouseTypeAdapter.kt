/*
 * Binds each house-type result to a list row. The cover image loads through Glide with a size
 * suffix of half the screen width on each side, and the same placeholder shows while loading and
 * on error. The row text shows the building name, the room type with a rounded area, and the
 * province and city.
 */
package com.zenteria.designer.view.housetype

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.data.HouseTypeListBean

class HouseTypeAdapter : BaseQuickAdapter<HouseTypeListBean.Result, BaseViewHolder>(R.layout.item_adapter_hose_type) {

    override fun convert(holder: BaseViewHolder, item: HouseTypeListBean.Result) {
        Glide
            .with(holder.itemView)
            .load(item.imagePath?.addSuffixCenterOutside(BaseApplication.screenWidth / 2, BaseApplication.screenWidth / 2))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_name, item.buildingName)
        // A missing area shows as 0. Math.round on a Float gives an Int, so an area of 85.6
        // appears as "86m²".
        holder.setText(R.id.tv_style, item.roomTypeName + " | " + Math.round(item.area ?: 0f) + "m²")
        holder.setText(R.id.tv_address, item.provinceName + "/" + item.cityName)
    }

}

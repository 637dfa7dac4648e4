/*
 * Binds each effect item to its row view by loading the item's fileFullPath image with Glide into
 * the row itself, center-cropped with rounded corners and a shared placeholder image for both
 * loading and failure. The adapter receives its list in the constructor and draws nothing else per
 * row.
 */
package com.zenteria.designer.solution.schemedetail

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeDetailBean

class SchemeImageAdapter(data: MutableList<SchemeDetailBean.Effect>) :
    BaseQuickAdapter<SchemeDetailBean.Effect, BaseViewHolder>(R.layout.item_adapter_scheme_image, data) {

    override fun convert(holder: BaseViewHolder, item: SchemeDetailBean.Effect) {

        Glide.with(context)
            .load(item.fileFullPath)
            .placeholder(R.mipmap.placeholder_common_rc)
            .transform(CenterCrop(), RoundedCorners(getDp(4)))
            .error(R.mipmap.placeholder_common_rc)
            .into(holder.itemView as ImageView)
    }

}

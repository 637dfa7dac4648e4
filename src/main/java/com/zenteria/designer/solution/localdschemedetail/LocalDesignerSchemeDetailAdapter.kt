/*
 * Binds each scheme picture to a row. Glide loads the image from its path with a resize-and-WebP
 * query appended, then draws it with 4dp rounded corners and a shared placeholder for loading and
 * failure. The remark text is shown only when it is non-empty.
 */
package com.zenteria.designer.solution.localdschemedetail

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean

class LocalDesignerSchemeDetailAdapter :
    BaseQuickAdapter<DesignerSchemeDetailBean.SchemePictureInfo, BaseViewHolder>(R.layout.item_local_designer_scheme_content) {

    init {
        // Registers the picture for child-click callbacks, so a listener set on this adapter gets
        // the taps on iv_pic.
        addChildClickViewIds(R.id.iv_pic)
    }

    override fun convert(holder: BaseViewHolder, item: DesignerSchemeDetailBean.SchemePictureInfo) {
        Glide.with(context)
            .load(item.imagePath + "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp")
            .transform(RoundedCorners(getDp(4)))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(holder.getView<ImageView>(R.id.iv_pic))
        holder.setText(R.id.tv_desc, item.remark)
        holder.setGone(R.id.tv_desc, item.remark.isNullOrEmpty())
    }
}

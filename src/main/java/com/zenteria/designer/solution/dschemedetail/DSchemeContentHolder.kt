/*
 * Binds one scheme picture row: it loads the picture at a fixed size with rounded corners, shows
 * the remark only when it has text, and reports taps on the picture to the listener assigned by
 * the adapter.
 */
package com.zenteria.designer.solution.dschemedetail

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.ScaleImageView
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean

class DSchemeContentHolder(itemView: View) : BaseViewHolder(itemView) {

    var mListener: DesignerSchemeDetailActivity.OnPicClickListener? = null

    override fun bindData(obj: Any) {
        val data = obj as DesignerSchemeDetailBean.SchemePictureInfo
        val image = itemView.findViewById<ScaleImageView>(R.id.iv_pic)
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)
        // The query string appended to imagePath asks the image host for a 686x384 fill-cropped
        // WebP copy, so every row requests the same size.
        Glide.with(itemView.context)
            .load(data.imagePath + "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp")
            .transform(RoundedCorners(getDp(4)))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(image)

        tvDesc.text = data.remark
        tvDesc.visibility = if (data.remark.isNullOrEmpty()) View.GONE else View.VISIBLE

        // adapterPosition is read when the tap happens, not at bind time, so the listener gets the
        // row's current position after any list changes.
        image.setOnClickListener {
            mListener?.onPicClick(adapterPosition)
        }
    }
}

/*
 * Binds a SchemeThemesBean to a list row that shows a rounded cover image and a title. Tapping the
 * row opens ColumnDetailActivity for that item. bindData stores the bean that onClick reads, so a
 * row must be bound before it can be clicked.
 */
package com.zenteria.designer.solution.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeThemesBean
import com.zenteria.designer.solution.detail.ColumnDetailActivity

class ColumnHolder2(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    lateinit var bean: SchemeThemesBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as SchemeThemesBean
        // The query string asks the image host for a 686 by 386 fill-crop in WebP. One placeholder
        // covers both loading and failure, and the corners are rounded by 4dp.
        Glide.with(itemView)
                .load("${bean.appCoverPic}?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp")
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .transform(RoundedCorners(getDp(4)))
                .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
        // The bracketed period comes before the name, so period 12 with name X gives [第12期]X.
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = "[第${bean.period}期]${bean.name}"
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, ColumnDetailActivity::class.java)
        intent.putExtra("id", bean.themeId)
        intent.putExtra("title", bean.name)
        v?.context?.startActivity(intent)
    }
}

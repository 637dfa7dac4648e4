/*
 * Binds one ThemeModelListBean into a card by loading its cover with a resize query and 4dp
 * rounded corners, then setting its title. Tapping the row opens ColumnDetailActivity with the
 * bean's id.
 */
package com.zenteria.designer.model.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.ThemeModelListBean
import com.zenteria.designer.model.detail.ColumnDetailActivity

class ColumnHolder2(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    /**
     * Set by bindData. A click before the first bind would throw, because this lateinit is still
     * unset.
     */
    lateinit var bean: ThemeModelListBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as ThemeModelListBean
        // The same placeholder covers both loading and a failed load, and the !! fails fast if the
        // layout has no iv_cover.
        Glide.with(itemView)
                .load(bean.imagePath + "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp")
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .transform(RoundedCorners(4.dp))
                .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.name
    }

    override fun onClick(v: View?) {
        // 跳转到专题详情
        v?.context?.startActivity(Intent(v?.context, ColumnDetailActivity::class.java).apply {
            putExtra("id", bean.id)
        })
    }
}

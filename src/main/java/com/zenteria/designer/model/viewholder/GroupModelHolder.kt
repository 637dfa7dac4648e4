/*
 * Binds a GroupModelListBean into a card with a cover, title, favorite count and model count, and
 * opens GroupDetailActivity with the bean's id when the row is tapped. The click listener is set
 * once in init, while bean is replaced on every bindData. A recycled holder therefore opens
 * whatever it was last bound to.
 */
package com.zenteria.designer.model.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.ScaleImageView
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.GroupModelListBean
import com.zenteria.designer.model.detail.GroupDetailActivity

class GroupModelHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    lateinit var bean: GroupModelListBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as GroupModelListBean
        // Any exception thrown while building or starting the Glide request is caught here, and
        // the cover then shows the placeholder set directly instead of a loaded image.
        try {
            Glide.with(itemView)
                    .load(bean.imagePath + PICTURE_SUFFIX)
                    .placeholder(R.mipmap.placeholder_common_rc)
                    .error(R.mipmap.placeholder_common_rc)
                    .transform(RoundedCorners(4.dp))
                    .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
        } catch (e: Exception) {
            containerView?.findViewById<ScaleImageView>(R.id.iv_cover)!!.setImageResource(R.mipmap.placeholder_common_rc)
        }
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.name
        containerView?.findViewById<TextView>(R.id.tv_favorite)!!.text = Util.numberFormat(bean.collectCount)
        containerView?.findViewById<TextView>(R.id.tv_count)!!.text = Util.numberFormat(bean.modelCount)
    }

    override fun onClick(v: View?) {
        // 跳转到模型组合详情
        v?.context?.startActivity(Intent(v?.context, GroupDetailActivity::class.java).apply {
            putExtra("id", bean.id)
        })
    }

    companion object {
        /**
         * Appended to imagePath to ask for a 686 by 384 filled resize in WebP. The string matches
         * the one ColumnHolder2 uses inline.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp"
    }
}

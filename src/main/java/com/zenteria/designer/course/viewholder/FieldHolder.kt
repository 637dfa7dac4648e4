/*
 * Binds one field result to a list item: bindData stores the bean, fills the title, excerpt, date
 * and formatted view-count texts, and loads the cover through Glide with rounded corners. The
 * whole item view is its own click listener, and a click opens FieldDetailActivity with the stored
 * bean's choppId, so bindData must have run first.
 */
package com.zenteria.designer.course.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.FieldResultBean
import com.zenteria.designer.course.detail.FieldDetailActivity

class FieldHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    /**
     * Replaced on every bind, so a recycled holder opens the item it currently shows.
     */
    private lateinit var bean: FieldResultBean.DataBean.ResultBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        // The adapter must pass a ResultBean; any other type fails this cast.
        bean = obj as FieldResultBean.DataBean.ResultBean
        (containerView?.findViewById<TextView>(R.id.tv_title) as TextView).run {
            text = bean.choppTitle
        }
        (containerView?.findViewById<TextView>(R.id.tv_description) as TextView).run {
            text = bean.optionalExcerpt
        }
        (containerView?.findViewById<TextView>(R.id.tv_time) as TextView).run {
            // keep only the date part of the timestamp
            text = bean.recommendedTime?.substring(0, 10)
        }
        (containerView?.findViewById<TextView>(R.id.tv_view) as TextView).run {
            text = Util.numberFormat(bean.viewCount)
        }
        // Placeholder and error share one image, so slow and failed loads look alike.
        val requestBuilder = Glide.with(itemView)
            .load(bean.pccoverImage + PICTURE_SUFFIX)
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(RoundedCorners(getDp(4)))
        requestBuilder.into(containerView?.findViewById<ImageView>(R.id.iv_cover) as ImageView)
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, FieldDetailActivity::class.java)
        intent.putExtra("id", bean.choppId)
        v?.context?.startActivity(intent)
    }

    companion object {
        /**
         * Appended as-is to the cover address and starts with '?', so it expects an address
         * without its own query.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_210,w_280/format,webp"
    }
}

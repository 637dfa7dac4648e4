/*
 * Binds one channel activity entry into a list row: bindData casts the item to a channel bean,
 * keeps it in bean, and fills a circle-cropped icon, a title and a content text from it. The row
 * is set to the parent's width and its content's height when the holder is built.
 */
package com.zenteria.designer.work.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ChannelResultBean

@Suppress("LeakingThis")
class ChannelHolder(itemView: View) : BaseViewHolder(itemView) {
    lateinit var bean: ChannelResultBean.ChannelBean

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindData(obj: Any) {
        // The cast throws ClassCastException if the adapter passes in any other type.
        bean = obj as ChannelResultBean.ChannelBean
        Glide.with(itemView)
            .load(bean.activityIcon)
            .transform(CircleCrop())
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.activityName
        containerView?.findViewById<TextView>(R.id.tv_content)!!.text = bean.activityContent
    }
}

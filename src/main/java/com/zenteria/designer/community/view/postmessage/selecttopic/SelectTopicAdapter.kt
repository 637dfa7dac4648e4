/*
 * Binds each topic result into a list row: the transformed topic name, an optional intro, reply
 * and view counts formatted by getStringByUnit, and a cover image loaded by Glide. The type field
 * decides whether the intro line is shown.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.data.getTransformedTopicName

class SelectTopicAdapter : BaseQuickAdapter<ListTopicBean.Result, BaseViewHolder>(R.layout.item_adapter_select_topic, null) {

    /**
     * Read on every bind: 0 hides the intro text and any other value shows it, so a change only
     * reaches rows bound after it unless the list is redrawn.
     */
    var type = 0

    override fun convert(holder: BaseViewHolder, item: ListTopicBean.Result) {
        holder.setText(R.id.tv_topic, item.topicName.getTransformedTopicName(true))
            .setText(R.id.tv_intro, item.topicIntro ?: "")
            .setGone(R.id.tv_intro, type == 0)
            .setText(
                R.id.tv_reply_count, item.commentCount.getStringByUnit()
            )
            .setText(
                R.id.tv_view_count, item.readCount.getStringByUnit()
            )

        // The same square placeholder is used while loading and on failure, so a row whose image
        // cannot load still shows the square image.
        Glide.with(context).load(item.imagePath)
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(holder.getView<ImageView>(R.id.iv_topic))
    }

}

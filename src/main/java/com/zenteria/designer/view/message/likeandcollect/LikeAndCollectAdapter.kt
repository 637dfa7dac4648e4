/*
 * Binds each like or collect message to a row: avatar, sender name, tag, title, source text, the
 * time relative to now and an unread dot. Only the source text is registered for child clicks.
 * LikeAndCollectPresenter's listener marks the message read and navigates.
 */
package com.zenteria.designer.view.message.likeandcollect

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.data.MessageLikeAndCollectBean

/**
 *  方法描述:互动消息——赞和收藏列表
 *
 */
class LikeAndCollectAdapter :
    BaseQuickAdapter<MessageLikeAndCollectBean.Result, BaseViewHolder>(R.layout.item_adapter_like_and_collect, null) {

    //最后一条未读消息的位置
    var targetPosition: Int = -1

    init {
        // Registering the id is what makes taps on the source text reach the item-child click
        // listener.
        addChildClickViewIds(R.id.tv_resource)
    }

    override fun convert(holder: BaseViewHolder, item: MessageLikeAndCollectBean.Result) {
        Glide.with(context).load(item.userHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.msgNickName)
        holder.setText(R.id.tv_tag, item.msgTitleType)
        holder.setText(R.id.tv_content, item.msgTitle)
        holder.setText(R.id.tv_resource, item.msgSourceScheme)
        holder.setText(R.id.tv_date, getTimeCompareCurrentTime(item.createDate))
        // The unread marker shows only for hasRead == 0
        holder.setGone(R.id.iv_unread, item.hasRead == null || item.hasRead != 0)
    }
}

/*
 * Binds each comment message to a row that shows an avatar, a relative time, a nickname, the
 * message type text, the source text and an unread dot. The adapter starts with no data and is
 * filled by whoever holds it. Taps on the source text go to the adapter's child click listener.
 */
package com.zenteria.designer.view.message.comment

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.data.MessageLikeAndCollectBean

class MessageCommentAdapter : BaseQuickAdapter<MessageLikeAndCollectBean.Result, BaseViewHolder>(R.layout.item_adapter_message_comment, null) {

    //第一条未读资源位的位置
    var targetPosition: Int? = -1

    init {
        addChildClickViewIds(R.id.tv_resource)
    }

    override fun convert(holder: BaseViewHolder, item: MessageLikeAndCollectBean.Result) {
        // The avatar is circle-cropped, and the placeholder shows while loading and also when
        // loading fails.
        Glide.with(context).load(item.userHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_time, getTimeCompareCurrentTime(item.createDate))
        holder.setText(R.id.tv_title, item.msgNickName)
        holder.setText(R.id.tv_content, item.msgTitleType)
        holder.setText(R.id.tv_resource, item.msgSourceScheme)
        // The unread marker shows only for hasRead == 0
        holder.setGone(R.id.iv_unread, item.hasRead == null || item.hasRead != 0)
    }
}

/*
 * Binds each follow message to a row: a round avatar with placeholder, the nickname, the title or
 * a default text, the time relative to now, a follow-back label and an unread dot. Taps on the
 * avatar and the follow button are only registered here; whoever sets the item-child click
 * listener handles them.
 */
package com.zenteria.designer.view.message.attention

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.data.MessageAttentionBean

/**
 *  方法描述:互动消息——关注消息列表
 *
 */
class MessageAttentionAdapter :
    BaseQuickAdapter<MessageAttentionBean.Result, BaseViewHolder>(R.layout.item_adapter_message_attention, null) {

    //最后一条未读消息的位置
    var targetPosition: Int = -1
        /**
         * Outside code writes it only through setTargetPosition; -1 means no position.
         */
        private set

    init {
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_has_attention)
    }

    fun setTargetPosition(position: Int) {
        targetPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: MessageAttentionBean.Result) {
        Glide.with(context).load(item.userHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_nick, item.userNickName)
        holder.setText(R.id.tv_content, item.msgTitle ?: "关注了你")
        holder.setText(R.id.tv_time, getTimeCompareCurrentTime(item.createDate))
        // Followed back shows "互相关注", otherwise the button offers "回关".
        holder.setText(R.id.tv_has_attention, if (item.hasFollow == true) "互相关注" else "回关")
        // The dot stays visible only for hasRead == 0; null, 1 or any other value hides it.
        holder.setGone(R.id.iv_unread, item.hasRead == null || item.hasRead != 0)
    }
}

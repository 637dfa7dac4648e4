/*
 * Binds one followed or follower user per row: a circular avatar, a nickname, a follow button,
 * seed-user badges and a line of stats. Taps on the avatar and the follow button are registered as
 * child clicks, and the screen's click listener handles them.
 */
package com.zenteria.designer.work.attention

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAttentionBean

class AttentionAdapter :
    BaseQuickAdapter<MyAttentionBean.Result, BaseViewHolder>(R.layout.item_adapter_attention_2, null) {

    /**
     * Only these two child views report child clicks; a tap anywhere else in the row goes to the
     * ordinary item click.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.tv_has_attention)
    }

    override fun convert(holder: BaseViewHolder, item: MyAttentionBean.Result) {
        Glide.with(context)
            .load(item.userHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_nick, item.userNickName)
        // The follow button is shown only when isMySelf is 0, so the user's own row has none.
        holder.setVisible(R.id.tv_has_attention, item.isMySelf == 0)
        // Status 1 gets the accent-coloured prompt, and 2 and 3 share the grey style with
        // different labels. Any other value sets nothing here, so a recycled row keeps the text
        // and tint it had before.
        when (item.followStatus) {
            1 -> {
                holder.setText(R.id.tv_has_attention, "关注")
                holder.setTextColorRes(R.id.tv_has_attention, R.color.color_178FFF)
                holder.getView<TextView>(R.id.tv_has_attention).backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFE6F7FF"))
            }
            2 -> {
                holder.setText(R.id.tv_has_attention, "已关注")
                holder.setTextColorRes(R.id.tv_has_attention, R.color.color_FF999999)
                holder.getView<TextView>(R.id.tv_has_attention).backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.color_FFF5F5F5))
            }
            3 -> {
                holder.setText(R.id.tv_has_attention, "互关")
                holder.setTextColorRes(R.id.tv_has_attention, R.color.color_FF999999)
                holder.getView<TextView>(R.id.tv_has_attention).backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.color_FFF5F5F5))
            }
        }
        // A null seedUserType makes both comparisons false, which hides both badges. Code 0
        // reveals the first badge and code 1 the second, and a list holding both shows both.
        holder.setGone(R.id.iv_experience_officer, item.seedUserType?.contains(0) != true)
        holder.setGone(R.id.iv_designer_leader, item.seedUserType?.contains(1) != true)

        // Null counts are treated as zero before they are added. For example, 3 collects and null
        // praises give 3, which goes through getStringByUnit with the view count.
        holder.setText(
            R.id.tv_product_and_like,
            String.format(
                "%s 获赞与收藏 | %s 人气",
                getStringByUnit((item.totalCollect ?: 0) + (item.totalPraises ?: 0)),
                getStringByUnit(item.totalViews)
            )
        )
    }

}

/*
 * Binds each MyAttentionBean.Result into a list row. A row shows a circular avatar, the nickname,
 * a follow button styled by follow status, badge icons chosen by seed user type, and a line of
 * likes plus collects with views. Clicks on the avatar and the follow button are reported as child
 * clicks to whatever listener is registered on the adapter.
 */
package com.zenteria.designer.work.myattention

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

class MyAttentionAdapter : BaseQuickAdapter<MyAttentionBean.Result, BaseViewHolder>(R.layout.item_adapter_attention_2) {

    /**
     * Registering these ids makes BaseQuickAdapter send taps on them to its child-click listener
     * instead of treating them as item clicks.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.tv_has_attention)
    }

    /**
     * Null totals count as 0. For example, totalCollect 30 with totalPraises null formats
     * getStringByUnit(30) before "获赞与收藏". totalViews is formatted as given. The follow button
     * shows only when isMySelf is 0.
     */
    override fun convert(holder: BaseViewHolder, item: MyAttentionBean.Result) {
        //头像
        Glide.with(context).load(item.userHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar).circleCrop().into(holder.getView<ImageView>(R.id.iv_avatar))

        //昵称
        holder.setText(R.id.tv_nick, item.userNickName)
        //关注状态
        holder.setVisible(R.id.tv_has_attention, item.isMySelf == 0)
        // Status 1 shows "关注" in blue on a light blue tint. Status 2 shows "已关注" and status 3
        // shows "互关", both grey on a grey tint. Any other value leaves the text and colors from
        // the row's previous binding.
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
        //标签
        holder.setGone(R.id.iv_experience_officer, item.seedUserType?.contains(0)?.not() ?: true)
        // Each badge is hidden unless seedUserType contains its code: 0 for the first badge, 1 for
        // this one. A null list hides both. For example, [1] hides the first badge and shows this
        // one.
        holder.setGone(R.id.iv_designer_leader, item.seedUserType?.contains(1)?.not() ?: true)

        //获赞与收藏、人气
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

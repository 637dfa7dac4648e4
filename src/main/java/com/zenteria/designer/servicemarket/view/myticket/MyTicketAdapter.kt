/*
 * Binds each coupon to a list row. The grade sets the base colours and badge. An overdue flag then
 * overrides them and swaps the use button for an expired label. The remaining/total count is drawn
 * with an enlarged, coloured remaining number, and the title width is capped at screen width minus
 * 128dp. Visibility is set in both branches of every check because rows are recycled.
 */
package com.zenteria.designer.servicemarket.view.myticket

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.formatToTargetDate
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.MyTicketBean

/**
 * 我的券适配器
 */
class MyTicketAdapter :
    BaseQuickAdapter<MyTicketBean.Result, BaseViewHolder>(
        R.layout.item_adapter_my_ticket,null){

    init {
        // Taps on the use button are reported through the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.tv_goto_use)
    }

    override fun convert(holder: BaseViewHolder, item: MyTicketBean.Result) {
        //优惠券等级
        when(item.useCouponType){
            // useCouponType 0 is the ordinary grade; every other value gets the video-grade
            // colours, icon and label.
            0->{
                holder.setTextColorRes(R.id.tv_title,R.color.color_717A95)
                holder.setTextColorRes(R.id.tv_count,R.color.color_717A95)
                holder.setImageResource(R.id.iv_tag,R.mipmap.icon_ticket_normal)
                holder.setText(R.id.tv_ticket_type,"普通级")
            }
            else->{
                holder.setTextColorRes(R.id.tv_title,R.color.color_A98F62)
                holder.setTextColorRes(R.id.tv_count,R.color.color_CCB07F)
                holder.setImageResource(R.id.iv_tag,R.mipmap.icon_ticket_video)
                holder.setText(R.id.tv_ticket_type,"影视级")
            }
        }
        //是否失效
        when(item.overdue){
            // Runs after the grade block, so an overdue coupon's grey text and invalid icon
            // replace the grade styling.
            1->{
                //失效
                holder.setGone(R.id.tv_lose_efficacy,false)
                // setGone(id, true) hides a view, so here the expired label shows and the use
                // button disappears.
                holder.setGone(R.id.tv_goto_use,true)
                holder.setTextColorRes(R.id.tv_count,R.color.color_FF999999)
                holder.setTextColorRes(R.id.tv_title,R.color.color_FF999999)
                holder.setImageResource(R.id.iv_tag,R.mipmap.icon_ticket_invalid)
            }
            else->{
                //未失效
                holder.setGone(R.id.tv_lose_efficacy,true)
                holder.setGone(R.id.tv_goto_use,false)
                // Live coupons only recolour the count; the title and badge keep their grade
                // styling.
                holder.setTextColorRes(R.id.tv_count,R.color.color_FFE6674E)
            }
        }
        //标题
        holder.setText(R.id.tv_title,item.couponName)
        //日期
        holder.setText(
            R.id.tv_date,
            "有效期至${formatToTargetDate(item.validBeginDateEnd, "yyyy.MM.dd HH:mm")}"
        )
        //可用次数
        var string =
            SpannableString.valueOf(
                String.format(
                    "%d/%d次",
                    item.surplusUseCount ?: 0,
                    item.totalCount ?: 0
                )
            )
        //大小
        string.setSpan(
            AbsoluteSizeSpan(24,true),
            0,
            "${item.surplusUseCount ?: 0}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //颜色
        string.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    if (item.overdue == 1) {
                        "#999999"
                    } else {
                        "#E6674E"
                    }
                )
            ),
            0,
            "${item.surplusUseCount ?: 0}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // For example, 3 remaining of 10 gives "3/10次". Only the first "3".length = 1 character
        // gets the 24dp size and the grey or orange colour. Null counts print as 0.
        holder.setText(R.id.tv_count,string)
        //使用说明
        holder.setText(R.id.tv_use,item.instructions)

        //7天之内进行过期提示
        if((item.validityDay ?: 0)>0){
            // The countdown shows only for 1 to 6 days on a live coupon. validityDay 3 gives
            // "剩余3天"; 7 or more, 0, null or overdue hides it.
            if (item.overdue == 1 || (item.validityDay ?: 0)>=7){
                holder.setGone(R.id.tv_deadline_time,true)
            }else{
                holder.setGone(R.id.tv_deadline_time,false)
                holder.setText(R.id.tv_deadline_time,"剩余${item.validityDay ?: 0}天")
            }
        }else{
            holder.setGone(R.id.tv_deadline_time,true)
        }

        //0或null:显示未读标记
        if(item.isRead != 0 && item.isRead != null){
            // isRead 0 or null keeps the unread dot visible; any other value hides it.
            holder.setGone(R.id.point_unread,true)
        }else{
            holder.setGone(R.id.point_unread,false)
        }

        //手动处理标题最大宽度
        holder.getView<TextView>(R.id.tv_title).maxWidth = BaseApplication.screenWidth- getDp(128)
    }
}

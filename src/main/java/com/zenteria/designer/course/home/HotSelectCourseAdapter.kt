/*
 * Binds each hot-pick course row. It loads a rounded, center-cropped cover and fills in the title,
 * lecturer and learner count. It then picks one of three price layouts: free, a limited-time
 * discount whose window contains the current time, or regular paid. Last, it decides whether the
 * buy view shows. Each price branch sets the visibility of all four price views, because a reused
 * holder may still show the layout of an earlier row.
 */
package com.zenteria.designer.course.home

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseModuleHomeBean

/**
 * 描述：热门精选
 */
class HotSelectCourseAdapter : BaseQuickAdapter<CourseModuleHomeBean.SimpleCourse, BaseViewHolder>(R.layout.layout_course_hot_select, null) {
    /**
     * Called for each bound row; a learner count of null is shown as 0 before Util.numberFormat
     * formats it.
     */
    override fun convert(holder: BaseViewHolder, item: CourseModuleHomeBean.SimpleCourse) {
        //封面
        Glide.with(context).load(addSuffixCenterOutside(item.pccoverImage, 360, 270))
            .transform(CenterCrop(), RoundedCorners(getDp(4)))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(holder.getView<ImageView>(R.id.iv_cover))
        //标题
        holder.setText(R.id.tv_title, item.courseName)
        //讲师
        holder.setText(R.id.tv_teacher, "讲师：" + item.lecturerName)
        //次数
        holder.setText(R.id.tv_count, Util.numberFormat(item.showLearnCount ?: 0) + "人学过")

        //取当前时间
        val now = System.currentTimeMillis()

        //价格
        if (item.costType == 1) {
            //免费
            holder.setGone(R.id.tv_tag, true)
            // setGone(id, true) hides the view, so only the free label stays visible in this
            // branch.
            holder.setGone(R.id.tv_price, true)
            holder.setGone(R.id.tv_privacy_original, true)
            holder.setGone(R.id.tv_free, false)
            holder.setText(R.id.tv_free, "免费")
        } else if (item.costType == 4 && Util.dateFormat2.parse(item.discountEndTime).time > now && Util.dateFormat2.parse(item.discountStartTime).time < now) {
            //限时折扣是否结束、开始
            //限时折扣
            holder.setGone(R.id.tv_tag, false)
            // A discount shows only while the current time lies strictly between discountStartTime
            // and discountEndTime; a costType 4 course outside that window falls through to the
            // regular paid layout below.
            holder.setGone(R.id.tv_price, false)
            holder.setGone(R.id.tv_privacy_original, false)
            holder.setGone(R.id.tv_free, true)
            holder.setText(R.id.tv_price, toPriceFormat(item.discountPrice))
            holder.setText(R.id.tv_privacy_original, toPriceFormat(item.costPrice))
            val tvOldPrice = holder.getView<TextView>(R.id.tv_privacy_original)
            // The flag is OR-ed in and never cleared, but the other branches hide this view, so a
            // reused holder does not show a struck-out price.
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            //付费
            holder.setGone(R.id.tv_tag, true)
            // Reached for every costType other than 1, and for costType 4 outside its discount
            // window; only costPrice is shown.
            holder.setGone(R.id.tv_price, false)
            holder.setGone(R.id.tv_privacy_original, true)
            holder.setGone(R.id.tv_free, true)
            holder.setText(R.id.tv_price, toPriceFormat(item.costPrice))
        }


        //购买
        holder.setGone(R.id.tv_buy, item.purchased == null || item.purchased != 1 || item.costType == 1)

    }
}

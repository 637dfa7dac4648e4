/*
 * Binds one task row: a points description with its leading characters colored, the task title, a
 * circular icon, and a button. The button's label, colors and enabled state follow the remaining
 * count. Because the button is registered as a child click view, its clicks go to the adapter's
 * child click listener instead of the row click.
 */
package com.zenteria.designer.view.pointsmarket

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.data.MyTasklistBean

class PointsTaskChildAdapter : BaseQuickAdapter<MyTasklistBean.UserTaskInfo, BaseViewHolder>(
    R.layout.item_adapter_points_task_child, null
) {
    init {
        addChildClickViewIds(R.id.tv_goto_complete)
    }
    override fun convert(holder: BaseViewHolder, item: MyTasklistBean.UserTaskInfo) {
        val inputValueSpannable: String
        // The text length of the points value becomes the end index of the colored span.
        if (item.pointValue.toString().length > 0) {
            inputValueSpannable = item.pointValue.toString()
        } else {
            inputValueSpannable = ""
        }
        // Count given to the format string: the remaining count when it is null or non-negative,
        // otherwise 0, so -5 becomes 0. A count of -1 skips this branch and uses the unlimited
        // string.
        var maxInputValue: Int? = 0
        if (item.countRemain == null || item.countRemain!! >= 0) {
            maxInputValue = item.countRemain
        }
        // Colors from index 0 up to the text length of the points value; for example, a pointValue
        // of 120 colors the first three characters of the formatted text.
        if (!(item.countRemain != null && item.countRemain!! == -1)) {
            val str = String.format(
                UiUtils.getString(R.string.points_market_task_points),
                item.pointValue,
                maxInputValue
            )
            val ssb: Spannable = SpannableString(
                str
            )
            val colorSpanPrice = ForegroundColorSpan(Color.parseColor("#FFFA541C"))
            ssb.setSpan(
                colorSpanPrice,
                0,
                inputValueSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tv_points_desc, ssb)
        } else {
            val str = String.format(
                UiUtils.getString(R.string.points_market_task_points_wuxian), item.pointValue
            )
            val ssb: Spannable = SpannableString(
                str
            )
            val colorSpanPrice = ForegroundColorSpan(Color.parseColor("#FFFA541C"))
            ssb.setSpan(
                colorSpanPrice,
                0,
                inputValueSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tv_points_desc, ssb)
        }

        holder.setText(R.id.tv_title, item.taskName)
        Glide.with(context)
            .load(item.taskIcon)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_task_icon))

        val tvGotoComplete = holder.getView<TextView>(R.id.tv_goto_complete)
        // The Elvis operator binds tighter than ==, so a null or zero count marks the task
        // completed and disables the button. Counts of -1 or above zero leave it clickable.
        if (item.countRemain ?: 0 == 0) {
            tvGotoComplete.text = "已完成"
            tvGotoComplete.setTextColor(Color.parseColor("#FF666666"))
            tvGotoComplete.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFEEEEEE"))
            tvGotoComplete.isEnabled = false
        } else {
            tvGotoComplete.text = "去完成"
            tvGotoComplete.isEnabled = true
            tvGotoComplete.setTextColor(Color.parseColor("#FF178FFF"))
            tvGotoComplete.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFE6F7FF"))
        }
    }
}

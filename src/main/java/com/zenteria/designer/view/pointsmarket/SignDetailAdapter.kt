/*
 * Renders sign rewards as day cells, picking a normal or large layout by item type. The cell whose
 * sign date is today is highlighted in white.
 */
package com.zenteria.designer.view.pointsmarket

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.isCurrentDay

class SignDetailAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntitySignReward, BaseViewHolder>(null) {
    init {
        // Types 0 and 1 match the values the presenter assigns; type 1 is used for the last
        // reward.
        addItemType(0, R.layout.item_adapter_sign_detail)
        addItemType(1, R.layout.item_adapter_sign_detail_large)
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntitySignReward) {
        // Status value 1 shows the signed text; a null or any other status shows the reward.
        holder.setText(
            R.id.tv_sign_state,
            if (item.sign.signStatus != null && item.sign.signStatus!! == 1) UiUtils.getString(R.string.points_market_has_sign) else item.sign.reward
        )
        // With no sign date, the day label, enabled state and colors are not set here, so a
        // recycled holder keeps its previous values.
        item.sign.signDate?.let {
            // Today reads as today; any other day is labelled from the item's day field, so day 3
            // gives the third-day label.
            holder.setText(R.id.tv_day, if (it.isCurrentDay()) "今天" else "第" + item.sign.day + "天")
            holder.getView<View>(R.id.tv_content).isEnabled = it.isCurrentDay()
            val signDay = holder.getView<TextView>(R.id.tv_day)
            val color = if (it.isCurrentDay()) {
                context.getColor(R.color.white)
            } else {
                if (item.sign.signStatus != null && item.sign.signStatus!! == 1) {
                    context.getColor(R.color.color_FF999999)
                } else {
                    context.getColor(R.color.color_FF333333)
                }
            }
            signDay.setTextColor(color)

            val tvSignState = holder.getView<TextView>(R.id.tv_sign_state)
            tvSignState.setTextColor(
                if (it.isCurrentDay()) {
                    context.getColor(R.color.white)
                } else {
                    context.getColor(R.color.color_FF999999)
                }
            )
        }
    }
}

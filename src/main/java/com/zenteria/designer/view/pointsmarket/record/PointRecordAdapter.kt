/*
 * Binds one point change record per row: title, time and a signed point amount whose color follows
 * the balance type.
 */
package com.zenteria.designer.view.pointsmarket.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.data.PointChangeRecordBean

class PointRecordAdapter :
    BaseQuickAdapter<PointChangeRecordBean.Result, BaseViewHolder>(R.layout.item_adapter_point_record) {

    override fun convert(holder: BaseViewHolder, item: PointChangeRecordBean.Result) {
        holder.setText(R.id.tv_title, item.changeName)
        holder.setText(R.id.tv_time, item.createDate)
        // Only balanceType 1 counts as a gain; any other value, 0 included, shows a minus, so
        // pointValue 50 with type 2 shows -50积分.
        if (item.balanceType != 1) {
            //支出
            holder.setText(R.id.tv_point, "-${item.pointValue}积分")
            holder.setTextColorRes(R.id.tv_point, R.color.color_FF999999)
        } else {
            holder.setText(R.id.tv_point, "+${item.pointValue}积分")
            holder.setTextColorRes(R.id.tv_point, R.color.color_FFFA541C)
        }
    }
}

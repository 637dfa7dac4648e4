/*
 * Binds one order row. It picks a title from the detail list, maps orderState to a status label
 * and pay-button visibility, then fills in the formatted price and item count.
 */
package com.zenteria.designer.servicemarket.view.myorder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.formatToTimestamp
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.GetMyOrderBean

class MyOrderAdapter : BaseQuickAdapter<GetMyOrderBean.Result, BaseViewHolder>(R.layout.item_adapter_my_order, null) {
    override fun convert(holder: BaseViewHolder, item: GetMyOrderBean.Result) {
        // A null or empty detail list leaves the title empty.
        holder.setText(R.id.tv_title, "")
        item.detail?.let {
            if (it.isNotEmpty()) {
                // The loop stops at index 1, so the title is the second item's name when two or
                // more details exist and the first's otherwise; with three details it shows
                // detail[1].
                for (i in it.indices) {
                    if (i == 0) {
                        holder.setText(R.id.tv_title, it[0]?.orderName)
                    }
                    if (i == 1) {
                        holder.setText(R.id.tv_title, it[1]?.orderName)
                        break
                    }
                }
            }
        }
        // States outside these six set neither the label nor the button, leaving whatever the
        // holder last showed.
        when (item.orderState) {
            "UnPay" -> {
                holder.setText(R.id.tv_pay_tag, "待支付")
                holder.setGone(R.id.tv_pay, false)
            }
            "Pay" -> {
                holder.setText(R.id.tv_pay_tag, "已支付")
                holder.setGone(R.id.tv_pay, true)
            }
            "Cancel" -> {
                holder.setText(R.id.tv_pay_tag, "已取消")
                holder.setGone(R.id.tv_pay, true)
            }
            "Overdue" -> {
                holder.setText(R.id.tv_pay_tag, "已过期")
                holder.setGone(R.id.tv_pay, true)
            }
            "Deposited" -> {
                holder.setText(R.id.tv_pay_tag, "待支付尾款")
                // A deposited order shows the pay button only once the balance start time,
                // converted to epoch milliseconds, is at or before now.
                if (formatToTimestamp(item.balancePayStart) > System.currentTimeMillis()) {
                    holder.setGone(R.id.tv_pay, true)
                } else {
                    holder.setGone(R.id.tv_pay, false)
                }
            }
            "Revoke" -> {
                holder.setText(R.id.tv_pay_tag, "已退款")
                holder.setGone(R.id.tv_pay, true)
            }
        }
        holder.setText(R.id.tv_price, toPriceFormat(item.orderMoney))
        // A null totalOrderNum prints as 0.
        holder.setText(R.id.tv_number, "共${item.totalOrderNum ?: 0}件")
    }
}

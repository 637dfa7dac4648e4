/*
 * Binds order detail lines as combo rows, each showing the combo name, its sub-entries as one
 * multiline text, the amount and the count. Rows with four or more entries show a toggle arrow.
 * Tapping the name flips the item's isExpand and rebinds that row, so collapsed rows list only the
 * first three entries.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.GetMyOrderBean

class ComboAdapter(list: List<GetMyOrderBean.Result.Detail>) :
  BaseQuickAdapter<GetMyOrderBean.Result.Detail, BaseViewHolder>(R.layout.item_adapter_combo, list.toMutableList()) {

  override fun convert(helper: BaseViewHolder, item: GetMyOrderBean.Result.Detail) {
    val tvCombo = helper.getView<View>(R.id.tv_combo)
    helper.setText(R.id.tv_combo, item.orderName)
    tvCombo.isSelected = item.isExpand
    // Cleared first because a recycled holder may still show another row's details.
    helper.setText(R.id.tv_combo_detail, "")
    item.item?.let { list ->
      var size = list.size
      if (!item.isExpand) {
        // Example: five entries give size 3 when collapsed and 5 when expanded; three or fewer
        // entries are shown in full.
        size = size.coerceAtMost(3)
      }
      val spStr = SpannableStringBuilder()
      if (size > 0) {
        for (j in 0 until size) {
          spStr.append(list[j].detailName + "[" + (list[j].properyValueName ?: "") + "]*" + list[j].relationNum)
          // Entries with contentType 2 or 3 get a colored label after them.
          if (list[j].contentType == 3 || list[j].contentType == 2) {
            spStr.append("(赠品)", ForegroundColorSpan(Color.parseColor("#FA541C")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
          spStr.append("\n")
        }
      }
      // This trims the newline added after the last entry. With no entries, the detail text stays
      // empty.
      if (spStr.isNotEmpty()) {
        spStr.delete(spStr.length - 1, spStr.length)
        helper.setText(R.id.tv_combo_detail, spStr)
      }
    }
    // Hides layout_normal while isActivityOrder is true, which is its default.
    helper.setGone(R.id.layout_normal, isActivityOrder)
    helper.setText(R.id.tv_amount, item.orderMoney.toPriceFormat())
    helper.setText(R.id.tv_combo_count, "X" + item.buyCounts)

    if (item.item?.isEmpty() == false && item.item!!.size >= 4) {
      helper.getView<TextView>(R.id.tv_combo).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_down, 0)
      helper.getView<View>(R.id.tv_combo).setOnClickListener {
        // The flag lives on the data item, so the state survives rebinding and scrolling.
        item.isExpand = !item.isExpand
        notifyItemChanged(getItemPosition(item))
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
      }
    } else {
      // Rows with fewer than four entries must drop any arrow and listener left on a recycled
      // holder.
      helper.getView<TextView>(R.id.tv_combo).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
      helper.getView<View>(R.id.tv_combo).setOnClickListener(null)
    }
  }

  var isActivityOrder = true

}

/*
 * Binds MineItem rows to the item_adapter_mine_menu layout, setting each row's icon and title. A
 * row click runs the item's own action with the adapter's context, then reports the click to
 * Sensors analytics.
 */
package com.zenteria.designer.view.mine

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R

class MineAdapter : BaseQuickAdapter<MineItem, BaseViewHolder>(
    R.layout.item_adapter_mine_menu
) {
    override fun convert(holder: BaseViewHolder, item: MineItem) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_title, item.stringRes)
        val unreadView = holder.getView<TextView>(R.id.tv_unread)
        // Only the appointment-contact row touches the badge. A count of 150 shows "99+", 5 shows
        // "5", and 0 hides the badge.
        if (item.stringRes == R.string.fragment_mine_appointment_contact) {
            if (unreadCount > 0) {
                unreadView.visibility = View.VISIBLE
                val count = unreadCount
                unreadView.text = if (count > 99) "99+" else count.toString()
            } else {
                unreadView.visibility = View.GONE
            }
        }
        holder.itemView.setOnClickListener {
            item.doFunction(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    var unreadCount = 0
        set(value) {
            field = value
            // Only position 0 is rebound, so a new count shows at once only when the
            // appointment-contact row is the first row.
            notifyItemChanged(0)
        }

}

/*
 * Shows the chosen service districts as chips, followed by a placeholder "添加" chip whose fields
 * are all null. The adapter starts with only that placeholder. Tapping the placeholder runs
 * callback, and tapping a real district removes it.
 */
package com.zenteria.designer.view.efitprofile

import android.content.res.ColorStateList
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.widget.DrawableCenterTextView
import com.zenteria.designer.data.UserProfileBean

/**
 * 服务区域adapter
 */
class ServiceAreaAdapter :
    BaseQuickAdapter<UserProfileBean.DistrictVoList, BaseViewHolder>(R.layout.item_adapter_service_area, mutableListOf(UserProfileBean.DistrictVoList(null, null, null, null))) {

    /**
     * Invoked when the placeholder chip is tapped; nothing happens while it is null.
     */
    var callback: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserProfileBean.DistrictVoList) {
        // A null city marks the placeholder, which gets the dashed background, an add icon and no
        // tint.
        if (item.city == null) {
            holder.itemView.setBackgroundResource(R.drawable.shape_bacground_dash_roundcorner_4)
            holder.itemView.backgroundTintList = null
            holder.setText(R.id.tv_area, "添加")
            (holder.itemView as DrawableCenterTextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_service_area_add, 0)
            (holder.itemView as DrawableCenterTextView).setOnClickListener {
                callback?.invoke()
            }
        } else {
            holder.itemView.setBackgroundResource(R.drawable.background_round_corner_4dp)
            holder.itemView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF5F5F5"))
            holder.setText(R.id.tv_area, item.cityName)
            (holder.itemView as DrawableCenterTextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_service_area_close, 0)
            (holder.itemView as DrawableCenterTextView).setOnClickListener {
                // Removes the tapped district. If the list then ends with a real city instead of
                // the placeholder, a new placeholder is appended so an add chip is back at the
                // end.
                removeAt(getItemPosition(item))
                getItem(itemCount - 1).city?.let {
                    if (it.isNotEmpty()) {
                        addData(UserProfileBean.DistrictVoList(null, null, null, null))
                    }
                }

            }
        }
    }
}

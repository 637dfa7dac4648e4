/*
 * Shows the designer's chosen industries as removable tags, followed by an entry for adding more.
 * The list starts with one item whose fields are all null. Any item with a null categoryId is
 * drawn as that add entry and invokes callback when tapped, while every other item shows a close
 * icon and removes itself on tap.
 */
package com.zenteria.designer.view.efitprofile

import android.content.res.ColorStateList
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.widget.DrawableCenterTextView
import com.zenteria.designer.data.UserProfileBean

class IndustryInvolvedAdapter : BaseQuickAdapter<UserProfileBean.DesignerIndustryVo, BaseViewHolder>(
    R.layout.item_adapter_industry_involved,
    mutableListOf(UserProfileBean.DesignerIndustryVo(null, null, null))
) {
    var callback: (() -> Unit)? = null
    var onDeleteCallback: ((UserProfileBean.DesignerIndustryVo) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: UserProfileBean.DesignerIndustryVo) {
        if (item.categoryId == null) {
            holder.setText(R.id.tv_industry, "添加")
            holder.itemView.setBackgroundResource(R.drawable.shape_bacground_dash_roundcorner_4)
            // Clears the grey tint a recycled row may carry from a real item, so the dashed add
            // background shows as drawn.
            holder.itemView.backgroundTintList = null
            (holder.itemView as DrawableCenterTextView).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_service_area_add,
                0
            )
            (holder.itemView as DrawableCenterTextView).setOnClickListener {
                callback?.invoke()
            }
        } else {
            holder.itemView.setBackgroundResource(R.drawable.background_round_corner_4dp)
            holder.itemView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFF5F5F5"))
            holder.setText(R.id.tv_industry, item.categoryName)
            (holder.itemView as DrawableCenterTextView).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_service_area_close,
                0
            )
            (holder.itemView as DrawableCenterTextView).setOnClickListener {
                // The position is looked up at tap time, because earlier removals shift items and
                // a position captured at bind could be stale.
                removeAt(getItemPosition(item))
            }
        }
    }


}

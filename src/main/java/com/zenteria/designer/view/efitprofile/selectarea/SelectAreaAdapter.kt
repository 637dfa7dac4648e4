/*
 * Shows each AreaInfo as one row of the item layout, with its name in the text view; the adapter
 * starts with no list, which the presenter later fills or swaps.
 */
package com.zenteria.designer.view.efitprofile.selectarea

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.bean.AreaInfo

class SelectAreaAdapter : BaseQuickAdapter<AreaInfo, BaseViewHolder>(
    R.layout.item_adapter_select_area,
    null
) {
    override fun convert(holder: BaseViewHolder, item: AreaInfo) {
        holder.setText(com.norteria.R.id.tv_name, item.name)
    }
}

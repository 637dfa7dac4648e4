/*
 * Renders the province/city/area list rows and hides the tag header when the previous row has the
 * same tag, so a tag shows only once per run of equal tags. The select icon is always hidden.
 */
package com.zenteria.designer.common.widget.areaselect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.R
import com.zenteria.designer.common.bean.AreaInfo

/**
 * 省市区选择Adapter
 */
class CommonAreaAdapter : BaseQuickAdapter<AreaInfo, BaseViewHolder>(R.layout.item_adapter_area) {

    override fun convert(holder: BaseViewHolder, item: AreaInfo) {

        val position: Int = getItemPosition(item)
        // Example: tags A, A, B show headers at positions 0 and 2 only; position 0 always shows
        // its header because there is no previous row to compare.
        if (position != 0 && getItem(position - 1).tag == item.tag) {
            holder.setGone(R.id.tv_tag, true)
        } else {
            holder.setGone(R.id.tv_tag, false)
        }

        holder.setText(R.id.tv_tag, item.tag)
        holder.setText(R.id.tv_content, item.name)
        holder.setGone(R.id.iv_select, true)
    }

}

/*
 * Binds AreaInfo items to the hot-city item layout; only each item's name is written, into tv_tag.
 */
package com.zenteria.designer.common.widget.areaselect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.R
import com.zenteria.designer.common.bean.AreaInfo

/**
 * 热门城市Adapter: one chip per city name.
 */
class HotCityAdapter : BaseQuickAdapter<AreaInfo, BaseViewHolder>(R.layout.item_adapter_hot_city) {

    override fun convert(holder: BaseViewHolder, item: AreaInfo) {
        holder.setText(R.id.tv_tag, item.name)
    }
}

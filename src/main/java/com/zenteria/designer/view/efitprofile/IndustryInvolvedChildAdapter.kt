/*
 * Binds industry categories to plain TextView rows, one category name per row.
 */
package com.zenteria.designer.view.efitprofile

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.data.IndustryCategoryBean

class IndustryInvolvedChildAdapter : BaseQuickAdapter<IndustryCategoryBean, BaseViewHolder>(R.layout.item_adapter_industry_child){
    override fun convert(holder: BaseViewHolder, item: IndustryCategoryBean) {
        (holder.itemView as TextView).apply {
            text = item.categoryName
            // Drives the view's selected state from isChecked, so state-based drawables can
            // reflect it.
            isSelected = item.isChecked
        }
    }

}

/*
 * Shows categories as a single-select row of TextViews. Tapping an entry clears every other
 * entry's isSelect flag, redraws the whole list and reports the tapped position through callback.
 */
package com.zenteria.designer.solution.main

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.solution.R

class SolutionQueryAdapter(
    arrayList: ArrayList<CategoryResultBean.DataBean>,
    var callback: ((Int?) -> Unit)?
) : BaseQuickAdapter<CategoryResultBean.DataBean, BaseViewHolder>(
    R.layout.item_adapter_solution_query, arrayList
) {

    override fun convert(holder: BaseViewHolder, item: CategoryResultBean.DataBean) {
        // The item layout's root view must itself be a TextView. Any other root fails on the first
        // bind.
        val view = holder.itemView as? TextView
            ?: throw RuntimeException("The itemHolder of holder must be TextView or it`s subclass when use FlowAdapter")
        view.text = item.categoryName
        view.isSelected = item.isSelect
        // Style 1 is Typeface.BOLD and 0 is NORMAL, so only the selected entry is drawn bold.
        view.typeface = Typeface.defaultFromStyle(if (item.isSelect) 1 else 0)
        view.setOnClickListener {
            if (!item.isSelect) {
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
            }
            // This runs even when the tapped entry was already selected, so tapping it again still
            // redraws the list and fires callback.
            notifyDataSetChanged()
            // The first entry stands for "no filter" and is reported as null
            callback?.invoke(if (getItemPosition(item) == 0) null else getItemPosition(item))
        }
    }

}

/*
 * Binds style categories to rows that show each category name and switch the row background by the
 * item's selection flag.
 */
package com.zenteria.designer.view.efitprofile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.data.UserProfileBean

class GoodAtAdapter :
    BaseQuickAdapter<UserProfileBean.StyleCategoryDict, BaseViewHolder>(R.layout.item_adapter_good_at) {
    override fun convert(holder: BaseViewHolder, item: UserProfileBean.StyleCategoryDict) {
        // tv_name is resolved through com.norteria.R. The layout must contain a view with that
        // id.
        holder.setText(com.norteria.R.id.tv_name, item.categoryName)
        // The background follows isSelect on every bind, so a recycled row never keeps the
        // previous item's highlight.
        holder.setBackgroundResource(
            com.norteria.R.id.tv_name,
            if (item.isSelect) R.drawable.shape_solid_e6f7ff_roundcorner_4 else R.drawable.shape_solid_f5f5f5_roundcorner_4
        )
    }
}

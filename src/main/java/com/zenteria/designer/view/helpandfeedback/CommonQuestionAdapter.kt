/*
 * Renders each common question as a list row showing only its title; the presenter exposes this
 * adapter and the help page attaches it to its RecyclerView.
 */
package com.zenteria.designer.view.helpandfeedback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.data.CommonQuestionBean

/**
 * @ClassName : CommonQuestionAdapter
 */
class CommonQuestionAdapter : BaseQuickAdapter<CommonQuestionBean, BaseViewHolder>(R.layout.item_adapter_common_question) {
    override fun convert(holder: BaseViewHolder, item: CommonQuestionBean) {
        holder.setText(R.id.tv_title, item.title)
    }
}

/*
 * Binds each feedback result to one row and shows its content as the title.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.data.MyFeedbackListBean

class MyFeedbackAdapter :
    BaseQuickAdapter<MyFeedbackListBean.Result, BaseViewHolder>(R.layout.item_adapter_my_feedback) {
    override fun convert(holder: BaseViewHolder, item: MyFeedbackListBean.Result) {
        holder.setText(R.id.tv_title, item.feedbackContent)
        holder.setTextColorRes(
            R.id.tv_title,
            if (item.isReply == 0) {
                R.color.color_FF333333
            } else {
                R.color.color_FF999999
            }
        )
    }
}

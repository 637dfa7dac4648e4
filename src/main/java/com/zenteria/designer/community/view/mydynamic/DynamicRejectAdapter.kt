/*
 * A BaseQuickAdapter that shows CommunityPostsListBean.Result items, inflating
 * item_adapter_dynamic_rejected for each row; the library calls convert once for each bound row.
 */
package com.zenteria.designer.community.view.mydynamic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean

/**
 * 驳回帖子
 */
class DynamicRejectAdapter :
    BaseQuickAdapter<CommunityPostsListBean.Result, BaseViewHolder>(R.layout.item_adapter_dynamic_rejected) {

    override fun convert(holder: BaseViewHolder, item: CommunityPostsListBean.Result) {


    }

}

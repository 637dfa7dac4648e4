/*
 * Footer row shown while more items load; it binds nothing.
 */
package com.zenteria.designer.common.recyclerview

import android.view.View

/**
 * 描述：加载更多的ViewHolder
 */
class LoadMoreViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bindData(any: Any) {
    }
}

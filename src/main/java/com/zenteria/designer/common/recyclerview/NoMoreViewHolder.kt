/*
 * Footer row marking the end of the data; it binds nothing.
 */
package com.zenteria.designer.common.recyclerview

import android.view.View

/**
 * 描述：没有更多数据了的ViewHolder
 */
class NoMoreViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bindData(any: Any) {
    }
}

/*
 * Base row holder that exposes its item view as the extension container, so synthetic view lookups
 * search inside that row.
 */
package com.zenteria.designer.common.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    LayoutContainer{
    override val containerView: View?
        get() = itemView
    abstract fun bindData(any: Any)
}

/*
 * Binds each (string resource, drawable resource) pair, such as entries of ITEMS_SHARE_COMMON or
 * ITEMS_SHARE_VIDEO, to one item: the label text with its icon drawn above.
 */
package com.zenteria.designer.login.view.share

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.login.R

class ShareAdapter :
    BaseQuickAdapter<Pair<Int, Int>, BaseViewHolder>(R.layout.item_adapter_share) {

    override fun convert(holder: BaseViewHolder, item: Pair<Int, Int>) {
        item.run {
            holder.setText(R.id.text_view, this.first)
            (holder.itemView as? TextView).apply {
                // Puts the drawable only in the top slot, at its intrinsic size.
                this?.setCompoundDrawablesWithIntrinsicBounds(0, this@run.second, 0, 0)
            }
        }
    }
}

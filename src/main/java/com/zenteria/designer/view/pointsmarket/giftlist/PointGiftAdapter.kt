/*
 * Renders the points-market gift list as tagged sections, each holding a nested grid of gift
 * cards. Every bind creates a new child adapter, so expanding a section is not kept across
 * rebinds. The child adapter reports taps upward through onGiftClickListener. When a section is
 * recycled, its child adapter's countdown timers are cancelled.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.data.PointGiftsBean

class PointGiftAdapter :
    BaseQuickAdapter<Pair<String, List<PointGiftsBean.Result>>, BaseViewHolder>(
        R.layout.item_adapter_points_gift,
        null
    ) {

    init {
        // Registers select_more as a child-click view for the base adapter, although convert below
        // also sets its own plain click listener on it.
        addChildClickViewIds(R.id.select_more)
    }

    override fun convert(holder: BaseViewHolder, item: Pair<String, List<PointGiftsBean.Result>>) {
        holder.setText(R.id.tv_tag,item.first)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        val adapter = PointGiftChildAdapter()
        // Sections tagged 福利礼品 always show every gift. Other sections with more than six gifts
        // show only the first six plus the select_more button; for example, 9 gifts give 6 cards
        // and a visible button.
        if (item.second.size > 6 && !TextUtils.equals(item.first,"福利礼品")) {
            adapter.setNewInstance(item.second.subList(0,6).toMutableList())
            holder.setGone(R.id.select_more,false)
        } else {
            adapter.setNewInstance(item.second.toMutableList())
            holder.setGone(R.id.select_more,true)
        }

        recyclerView.adapter = adapter
        // A recycled section keeps its RecyclerView and that view's decorations, so adding one on
        // every bind would stack the spacing.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(BaseSpaceItemDecoration(2, 13))
        }
        adapter.setOnItemClickListener { _, _, i ->
            onGiftClickListener?.invoke(adapter.getItem(i).id ?: "")
        }
        // Expanding swaps the full list into this bind's child adapter and hides the button.
        holder.getView<View>(R.id.select_more).setOnClickListener {
            adapter.setNewInstance(item.second.toMutableList())
            holder.setGone(R.id.select_more,true)
        }
    }

    /**
     * Receives the tapped gift's id, or an empty string when the id is null.
     */
    var onGiftClickListener: ((id: String) -> Unit)? = null

    // A recycled section stops its gifts' countdowns; binding it again starts a fresh child adapter's.
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        (holder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? PointGiftChildAdapter)?.cancelAllTimers()
    }




}

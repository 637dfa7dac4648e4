/*
 * Shows each group as a title over a nested list. The pair's first value is the title, and its
 * second fills a fresh child adapter. Clicking a child item passes that item's appTaskLink to
 * callback.
 */
package com.zenteria.designer.view.pointsmarket.task

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.data.MyTasklistBean
import com.zenteria.designer.view.pointsmarket.PointsTaskChildAdapter

class PointTaskAdapter :
    BaseQuickAdapter<Pair<String, List<MyTasklistBean.UserTaskInfo>>, BaseViewHolder>(R.layout.item_adapter_points_task) {

    /**
     * Set by the owner; it may receive a null link, and a click does nothing while it is unset.
     */
    var callback: ((String?) -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: Pair<String, List<MyTasklistBean.UserTaskInfo>>) {
        holder.setText(R.id.tv_title, item.first)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A new child adapter is built on every bind, so a recycled holder shows the current
        // group's tasks.
        val adapter = PointsTaskChildAdapter()
        adapter.setNewInstance(item.second.toMutableList())
        recyclerView.adapter = adapter
        // Recycled views keep their decorations, so this check stops a new divider being stacked
        // on each bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(0.5f.getDp(), false, false, 16))
        }
        adapter.setOnItemClickListener(){
                _,_,i ->
            val target = adapter.getItem(i).appTaskLink
            callback?.invoke(target)
        }
    }
}

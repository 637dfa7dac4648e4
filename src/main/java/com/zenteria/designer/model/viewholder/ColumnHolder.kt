/*
 * Shows a list of columns in a nested horizontal list. bindData copies the list into the holder's
 * own store and notifies the inner adapter. The inner adapter makes one ColumnHolder2 card per
 * column and hands each card its item.
 */
package com.zenteria.designer.model.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.ThemeModelListBean

/**
 * One row of the model home holding the whole column list, shown as a horizontal strip of
 * ColumnHolder2 cards.
 */
class ColumnHolder(itemView: View) : BaseViewHolder(itemView) {
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    private val columns = ArrayList<ThemeModelListBean>()

    init {
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<BaseViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                ColumnHolder2(View.inflate(parent.context, R.layout.fragment_column_model_item, null))

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bindData(columns[position])

            override fun getItemCount() = columns.size
        }
    }

    /**
     * The cast is unchecked, so callers must pass a List of ThemeModelListBean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindData(any: Any) {
        // Clearing first replaces the old columns instead of appending, and the full refresh
        // redraws every card.
        columns.clear()
        columns.addAll(any as List<ThemeModelListBean>)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

package com.zenteria.designer.common.category

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.category.CategoryResultBean.DataBean
import com.zenteria.designer.common.rxbus.RxBus

/**
 * One row of the multi-category panel: the type's title over a grid of its entries. The row's
 * category type is in itemView.tag (set by MultiCategoryPresenter before binding). Tapping an
 * entry selects it and posts it on RxBus, where the presenter clears the other choices of the type.
 */
class MultiCategoryHolder(itemView: View) : com.zenteria.designer.common.recyclerview.BaseViewHolder(itemView) {

    private val items = ArrayList<DataBean>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = View.inflate(parent.context, R.layout.recyclerview_multi_category_item_item, null)
            view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = items[position]
            (holder.itemView as TextView).text = bean.categoryName
            holder.itemView.isSelected = bean.isSelect
            holder.itemView.setOnClickListener {
                bean.isSelect = true
                RxBus.instance.post(bean)
                notifyDataSetChanged()
            }
        }
    }

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
        itemView.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = GridLayoutManager(itemView.context, 4)
            adapter = this@MultiCategoryHolder.adapter
        }
    }

    /**
     * A list binds the row's entries; an Int payload refreshes the entry at that position.
     */
    override fun bindData(any: Any) {
        if (any is Int) {
            if (any in items.indices) adapter.notifyItemChanged(any) else adapter.notifyDataSetChanged()
            return
        }
        items.clear()
        (any as? List<*>)?.filterIsInstance<DataBean>()?.let { items.addAll(it) }
        val type = itemView.tag as? Int
        itemView.findViewById<TextView>(R.id.tv_title).text =
            type?.let { CategoryResultBean.TITLES.getOrNull(it) } ?: ""
        adapter.notifyDataSetChanged()
    }
}

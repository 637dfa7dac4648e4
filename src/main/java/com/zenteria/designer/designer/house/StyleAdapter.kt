/*
 * Shows a list of style categories as toggleable text chips and keeps each chip's selected flag on
 * its data bean. setList loads the beans and marks the ones whose ids are passed in. Taps then
 * toggle selection, capped at five, and getList copies the selected ids back out into a list
 * supplied by the caller.
 */
package com.zenteria.designer.designer.house

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder

class StyleAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private val list = ArrayList<CategoryResultBean.DataBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return StyleHolder(
            View.inflate(
                parent.context,
                R.layout.recyclerview_multi_category_item_item,
                null
            )
        )
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(this.list[position])
    }

    fun setList(
        beans: List<CategoryResultBean.DataBean>?,
        list: List<String>?
    ) {
        this.list.clear()
        if (null != beans) {
            this.list.addAll(beans)
        }
        // A null id list leaves every bean unselected, because the comparison with true fails on
        // null.
        this.list.forEach { it.isSelect = list?.contains(it.categoryId) == true }
        notifyDataSetChanged()
    }

    /**
     * Clears the caller's list and fills it with selected ids, in adapter order; a null categoryId
     * is added as an empty string.
     */
    fun getList(list: ArrayList<String>) {
        list.clear()
        for (dataBean in this.list) {
            if (dataBean.isSelect) {
                list.add(dataBean.categoryId ?: "")
            }
        }
    }

    /**
     * Inner, so the click handler can count selections across the adapter's whole list.
     */
    inner class StyleHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        lateinit var bean: CategoryResultBean.DataBean

        override fun bindData(obj: Any) {
            bean = obj as CategoryResultBean.DataBean
            (itemView as TextView).text = bean.categoryName
            (itemView as TextView).isSelected = bean.isSelect
        }

        override fun onClick(v: View) {
            // A new selection is refused once five are already selected. Deselecting an already
            // selected chip (v.isSelected true) is always allowed, so the count can drop back
            // below five.
            if (list.filter { it.isSelect }.size >= 5 && !v.isSelected) {
                Toast.makeText(itemView.context, "最多选择5种风格", Toast.LENGTH_SHORT).show()
            } else {
                // The view and the bean are toggled together so the chip's state matches what
                // getList later reads without rebinding.
                v.isSelected = !v.isSelected
                bean.isSelect = !bean.isSelect
            }
        }
    }
}

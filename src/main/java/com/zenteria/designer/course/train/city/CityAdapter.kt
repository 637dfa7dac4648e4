/*
 * Backs a list of city names whose first row, after setCityList runs, is always the fixed "全部"
 * entry, and highlights the row that matches current. When current is null, the "全部" row is
 * highlighted instead. CityHolder draws each row, and CityView owns this adapter.
 */
package com.zenteria.designer.course.train.city

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder

class CityAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * This is the selected city, and null selects the "全部" row. Setting it does not refresh rows,
     * so callers must notify the adapter afterwards.
     */
    var current: String? = null

    private val objects = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CityHolder(View.inflate(parent.context, R.layout.recyclerview_single_category_item, null))
    }

    override fun getItemCount() = objects.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With current null, only "全部" is selected. With current "X", every row named X is
        // selected.
        holder.itemView.isSelected = objects[position] == current || (objects[position] == "全部" && current == null)

        holder.bindData(objects[position])
    }

    fun setCityList(list: List<String>?) {
        // Old rows are announced as removed before the list is cleared, then the whole new list is
        // inserted from 0. Three cities give four rows.
        notifyItemRangeRemoved(0, objects.size)
        objects.clear()
        objects.add("全部")
        list?.let { objects.addAll(it) }
        notifyItemRangeInserted(0, objects.size)
    }
}

/*
 * Shows a list of SolutionBean rows in a RecyclerView. Each row gets its own SolutionHolder,
 * inflated from the same item layout and filled by bindData. The list is read at bind time, so
 * callers must send a notify call after changing it.
 */
package com.zenteria.designer.solution.main

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SolutionBean
import com.zenteria.designer.solution.viewholder.SolutionHolder

class HotSchemeAdapter(var list: MutableList<SolutionBean>) : RecyclerView.Adapter<SolutionHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolutionHolder {
        // The item is inflated with no parent, so the layout_ attributes on its root are not
        // applied against the RecyclerView.
        val view = View.inflate(parent.context, R.layout.fragment_home_solution_item, null)
        return SolutionHolder(view)
    }

    override fun onBindViewHolder(holder: SolutionHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount() = list.size
}

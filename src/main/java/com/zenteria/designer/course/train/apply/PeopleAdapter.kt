/*
 * Lists the people entered for a training application. It is backed by the list passed in, which
 * add and remove grow and shrink at its end.
 */
package com.zenteria.designer.course.train.apply

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.course.bean.TrainApplyRequest
import com.zenteria.designer.course.viewholder.PeopleHolder

class PeopleAdapter(private val objects: ArrayList<TrainApplyRequest.People>) :
    RecyclerView.Adapter<PeopleHolder>() {

    override fun onBindViewHolder(
        holder: PeopleHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload means a partial update, handled by holder.check; otherwise the row
        // is bound in full.
        if (payloads.isNotEmpty()) {
            holder.check(payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: PeopleHolder, position: Int) {
        holder.bindData(objects[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleHolder {
        return PeopleHolder(parent.context)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    fun add() {
        objects.add(TrainApplyRequest.People())
        notifyItemInserted(objects.size - 1)
    }

    fun remove() {
        objects.removeAt(objects.size - 1)
        // After removeAt, the size equals the old last index: for example, 3 rows become 2 and row
        // 2 is reported removed. On an empty list, removeAt(-1) throws.
        notifyItemRemoved(objects.size)
    }
}

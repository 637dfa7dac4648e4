/*
 * RecyclerView adapter for training-camp items. It keeps its own list of beans, creates a
 * TrainHolder for each row with the shared click listener, and hands each position's bean to
 * bindData.
 */
package com.zenteria.designer.course.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.viewholder.TrainHolder

/**
 * 描述：训练营适配器
 */
class TrainAdapter(val listener: TrainHolder.OnItemClickListener) : RecyclerView.Adapter<TrainHolder>() {
    /**
     * Owned by the adapter and changed only through setData.
     */
    private val objects = ArrayList<CourseTrainBean>()
    override fun onBindViewHolder(holder: TrainHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainHolder {
        return TrainHolder(parent.context, listener)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * For example, with 3 old items and 5 new ones, rows 0 to 2 are reported removed before the
     * list is cleared, then rows 0 to 4 are reported inserted. A null list just empties the
     * adapter.
     */
    fun setData(list: List<CourseTrainBean>?) {
        notifyItemRangeRemoved(0, objects.size)
        objects.clear()
        if (list != null) {
            objects.addAll(list)
        }
        notifyItemRangeInserted(0, objects.size)
    }
}

/*
 * Acts as both presenter and RecyclerView adapter for course videos, keeping its own list and
 * binding each item through VideoHolder.
 */
package com.zenteria.designer.course.detail.course.video

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.bean.CourseDetailBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.course.R
import com.zenteria.designer.course.viewholder.VideoHolder

class VideoListPresenter(private val view: VideoListContract.View) : RecyclerView.Adapter<BaseViewHolder>(), VideoListContract.Presenter {

    private val objects = ArrayList<CourseDetailBean.DataBean.VideosBean>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = objects[position]
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return VideoHolder(View.inflate(parent.context, R.layout.recyclerview_course_rookie_item, null))
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    /**
     * Removal is announced before clearing so the counts still match; with 3 old and 5 new items
     * it removes range 0 to 3, then inserts range 0 to 5, and a null list inserts nothing.
     */
    fun refresh(list: List<CourseDetailBean.DataBean.VideosBean>?) {
        notifyItemRangeRemoved(0, objects.size)
        objects.clear()
        val position = objects.size
        list?.run {
            objects.addAll(list)
        }
        notifyItemRangeInserted(position, objects.size - position)
    }

}

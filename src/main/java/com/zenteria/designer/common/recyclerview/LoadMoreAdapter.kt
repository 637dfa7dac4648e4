/*
 * Keeps one mixed list of data items and footer markers, where each marker is the holder class
 * object itself rather than data. The footer methods add or remove those markers and send matching
 * insert or remove notifications. getItemViewType maps markers to the reserved types -1 and -2,
 * and onCreateViewHolder builds full-width footer rows for them while handing every other type to
 * the subclass hooks.
 */
package com.zenteria.designer.common.recyclerview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenteria.designer.common.R

import java.util.ArrayList

/**
 * 描述：加载更多RecyclerviewAdapter
 */
abstract class LoadMoreAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>(), ILoadMore {
    /**
     * Holds subclass data and footer markers together; a marker class object found here is treated
     * as a footer at whatever position it sits.
     */
    val objects = ArrayList<Any>()

    override fun stopLoadMore() {
        if (objects.contains(LoadMoreViewHolder::class.java)) {
            objects.remove(LoadMoreViewHolder::class.java)
            // After removal the size equals the marker's old index when it was last, e.g. 6
            // entries with the marker at 5 shrink to 5 and position 5 is reported removed.
            notifyItemRemoved(objects.size)
        }
    }

    override fun loadMore(): Boolean {
        // The contains check makes repeated scroll triggers return false, so the load listener
        // fires only once per shown marker.
        if (!objects.contains(LoadMoreViewHolder::class.java)) {
            objects.add(LoadMoreViewHolder::class.java)
            notifyItemInserted(objects.size - 1)
            return true
        }
        return false
    }

    override fun noMore() {
        // Adds only the end marker; a load-more marker still in the list is left in place.
        if (!objects.contains(NoMoreViewHolder::class.java)) {
            objects.add(NoMoreViewHolder::class.java)
            notifyItemInserted(objects.size - 1)
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            -1 -> {
                var view = View.inflate(parent.context, R.layout.common_load_more_layout, null)
                // Footer rows span every column of a staggered grid so they sit below all columns;
                // any other manager gets plain full-width params.
                if (parent is androidx.recyclerview.widget.RecyclerView && parent.layoutManager is StaggeredGridLayoutManager) {
                    val params = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.isFullSpan = true
                    view.layoutParams = params
                } else {
                    view.layoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                LoadMoreViewHolder(view)
            }
            -2 -> {
                var view = View.inflate(parent.context, R.layout.common_no_more_layout, null)
                if (parent is androidx.recyclerview.widget.RecyclerView && parent.layoutManager is StaggeredGridLayoutManager) {
                    val params = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.isFullSpan = true
                    view.layoutParams = params
                } else {
                    view.layoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                NoMoreViewHolder(view)
            }
            else -> createCustomViewHolder(parent, viewType)
        }
    }

    /**
     * Subclass view types must avoid -1 and -2, which are reserved here for the two markers.
     */
    override fun getItemViewType(position: Int): Int {
        val any: Any = objects[position]
        return when (any) {
            LoadMoreViewHolder::class.java -> -1
            NoMoreViewHolder::class.java -> -2
            else -> getCustomViewType(position)
        }
    }

    abstract fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    abstract fun getCustomViewType(position: Int): Int
}

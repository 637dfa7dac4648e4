/*
 * Adds a scroll listener that, when the user starts dragging near the end of the list, asks an
 * ILoadMore adapter to show its loading footer and calls the registered listener only if that
 * footer was newly added. Linear and staggered layout managers use separate end-of-list tests, and
 * other managers never trigger. Setting mLoadMoreEnable to false suppresses the trigger without
 * removing the listener.
 */
package com.zenteria.designer.common.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * ## 描述： 支持加载更多的RecyclerView
 */
open class LoadMoreRecyclerView : androidx.recyclerview.widget.RecyclerView {

    var mLoadMoreListener: OnLoadMoreListener? = null
        /**
         * The renamed setter keeps the property's JVM setter from clashing with the explicit
         * setMLoadMoreListener below.
         */
        @JvmName("mLoadMoreListener") set

    var mLoadMoreEnable = true
        /**
         * Renamed for the same reason, so it does not clash with setMLoadMoreEnable.
         */
        @JvmName("mLoadMoreEnable") set

    fun setMLoadMoreListener(listener: OnLoadMoreListener?) { mLoadMoreListener = listener }

    fun setMLoadMoreEnable(enable: Boolean) { mLoadMoreEnable = enable }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        overScrollMode = androidx.recyclerview.widget.RecyclerView.OVER_SCROLL_NEVER
        addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when a drag begins, so a fling that stops at the bottom triggers
                // nothing until the next drag.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING && layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {
                    val layoutManager = layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                    layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // childCount > 0 skips a list with nothing laid out; with 10 items, a last
                    // visible position of 9 meets itemCount - 1.
                    if (layoutManager.childCount > 0 && lastVisibleItemPosition >= layoutManager.itemCount - 1 && mLoadMoreEnable) {
                        //处理加载更多
                        if (adapter is ILoadMore) {
                            val iLoadMore = adapter as ILoadMore
                            // A false result means a loading footer is already present, so the
                            // listener is not called again.
                            if (iLoadMore.loadMore()) {
                                mLoadMoreListener?.onLoadMore()
                            }
                        }
                    }
                } else if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING && layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager = layoutManager as StaggeredGridLayoutManager
                    // Staggered grids report one position per span, so the test below folds them
                    // with max and min.
                    val mFirstVisiblePosition = layoutManager.findFirstVisibleItemPositions(null)
                    // Triggers only when the furthest last position reaches the end, is at least
                    // the child count and no span still shows item 0; e.g. 10 items, 4 children,
                    // last [8,9] and first [6,7] triggers, while a short list whose first position
                    // is 0 never does.
                    val mLastVisiblePosition = layoutManager.findLastVisibleItemPositions(null)
                    //可能刚刚进入页面,数据不全屏,所以要可见数据个第一项可见的数字一样为可见项
                    if (layoutManager.childCount > 0 && mLastVisiblePosition.reduce { a, b -> Math.max(a, b) } >= layoutManager.itemCount - 1
                        && mLastVisiblePosition.reduce { a, b -> Math.max(a, b) } >= layoutManager.childCount
                        && mFirstVisiblePosition.reduce { a, b -> Math.min(a, b) } > 0
                        && mLoadMoreEnable) {
                        //处理加载更多
                        if (adapter is ILoadMore) {
                            val iLoadMore = adapter as ILoadMore
                            if (iLoadMore.loadMore()) {
                                mLoadMoreListener?.onLoadMore()
                            }
                        }
                    }
                }
            }
        })
    }
}

/*
 * A RecyclerView that checks, each time the user starts a drag, whether the last item is already
 * on screen, and if so asks an ILoadMore adapter to load more. Both constructors run init, which
 * installs the single scroll listener. The listener calls onLoadMore only when loading is enabled
 * and the adapter's loadMore() returns true, and it handles linear and staggered-grid layout
 * managers separately.
 */
package com.zenteria.designer.solution.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenteria.designer.common.recyclerview.ILoadMore

/*
 *     内容rv，拖动到底部时触发加载更多
 */
class DesignerSchemeContentRv : RecyclerView {

    /**
     * 加载更多事件监听
     * */
    var mLoadMoreListener: OnLoadMoreListener? = null

    /**
     * 加载更多的开关
     * */
    var mLoadMoreEnable: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Turns off the overscroll glow at the list edges.
        overScrollMode = OVER_SCROLL_NEVER

        this@DesignerSchemeContentRv.addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = this@DesignerSchemeContentRv.layoutManager
                val adapter = this@DesignerSchemeContentRv.adapter

                if (newState == SCROLL_STATE_DRAGGING && layoutManager is LinearLayoutManager) {
                    layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    // With 20 items, a last visible position of 19 triggers loading. The
                    // childCount check stops an empty list from passing, where the position is -1
                    // and itemCount - 1 is also -1.
                    if (layoutManager.childCount > 0 && last >= layoutManager.itemCount - 1) {
                        if (mLoadMoreEnable && adapter is ILoadMore) {
                            if (adapter.loadMore()) {
                                mLoadMoreListener?.onLoadMore()
                            }
                        }
                    }
                } else if (newState == SCROLL_STATE_DRAGGING && layoutManager is StaggeredGridLayoutManager) {
                    // Passing null lets the layout manager allocate arrays with one entry per
                    // span.
                    val firstPositions = layoutManager.findFirstVisibleItemPositions(null)
                    val lastPositions = layoutManager.findLastVisibleItemPositions(null)
                    // Requires three things: the larger of the first two spans' last positions
                    // reaches the final item, that position is at least childCount, and no span
                    // starts at position 0. For example, 6 children showing positions 0 to 5 of 6
                    // items fail, so a list that fits on screen never loads.
                    if (layoutManager.childCount > 0 && Math.max(
                            lastPositions[0],
                            lastPositions[1]
                        ) >= layoutManager.itemCount - 1
                        &&
                        Math.max(
                            lastPositions[0],
                            lastPositions[1]
                        ) >= layoutManager.childCount
                        &&
                        Math.min(
                            firstPositions[0],
                            firstPositions[1]
                        ) > 0
                    ) {
                        if (mLoadMoreEnable && adapter is ILoadMore) {
                            if (adapter.loadMore()) {
                                mLoadMoreListener?.onLoadMore()
                            }
                        }
                    }
                }
            }
        })
    }
}

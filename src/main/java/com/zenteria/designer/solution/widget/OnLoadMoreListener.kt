package com.zenteria.designer.solution.widget

/**
 * 加载更多监听事件
 * */
interface OnLoadMoreListener {

    /**
     * 加载更多回调
     */
    fun onLoadMore()
}

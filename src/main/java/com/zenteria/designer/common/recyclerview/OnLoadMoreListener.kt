/*
 * Callback fired when a newly added loading footer signals that a fetch should start.
 */
package com.zenteria.designer.common.recyclerview

/**
 * ## 描述： 加载更多回调
 */
interface OnLoadMoreListener {
    fun onLoadMore()
}

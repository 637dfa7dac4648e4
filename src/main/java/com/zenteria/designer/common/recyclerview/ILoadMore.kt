/*
 * Footer-state contract for a paged list; loadMore reports whether a new load should begin.
 */
package com.zenteria.designer.common.recyclerview

interface ILoadMore {
    fun stopLoadMore()
    fun loadMore(): Boolean
    fun noMore()
}

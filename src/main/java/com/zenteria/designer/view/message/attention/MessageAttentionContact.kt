/*
 * Contract for the follow-message screen: the view takes paging and unread-count updates, and the
 * presenter loads the first and further pages and supplies the RecyclerView adapter.
 */
package com.zenteria.designer.view.message.attention

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

/**
 *  方法描述:互动消息——关注消息
 *
 */
interface MessageAttentionContact {
    interface View : BaseView<String> {
        fun enableLoadMore(loadMore: Boolean)
        fun finishLoadMore()
        fun setUnreadCount(unReadCount: Int?)
    }

    interface Presenter : BasePresenter {
        fun refresh()

        fun loadMore()

        fun getAdapter(): RecyclerView.Adapter<*>
    }
}

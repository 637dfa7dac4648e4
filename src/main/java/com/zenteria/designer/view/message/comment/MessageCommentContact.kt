/*
 * MVP contract for the comment-message screen. The View takes the presenter's callbacks for
 * paging, the unread count and read-all. The Presenter supplies the list adapter and handles
 * refresh, load-more, read-all and single-item delete.
 */
package com.zenteria.designer.view.message.comment

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.MessageLikeAndCollectBean

/**
 *  方法描述:互动消息——评论消息
 *
 */
interface MessageCommentContact {
    interface View : BaseView<String> {
        fun enableLoadMore(loadMore: Boolean)
        fun finishLoadMore()
        fun setUnreadCount(unReadCount: Int?)
        fun oneKeyReadSuccess()
    }

    interface Presenter : BasePresenter {
        /**
         * The activity assigns this result straight to RecyclerView.adapter, which accepts null.
         */
        fun getAdapter(): MessageCommentAdapter?
        fun refresh()

        fun loadMore()

        fun oneKeyRead()
        fun deleteByMsgId(item: MessageLikeAndCollectBean.Result, index: Int)
    }
}

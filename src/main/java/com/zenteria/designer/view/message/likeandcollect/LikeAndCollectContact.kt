/*
 * Contract for the like and collect screen; unlike the follow list, getAdapter returns the
 * concrete LikeAndCollectAdapter.
 */
package com.zenteria.designer.view.message.likeandcollect

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

/**
 *  方法描述:互动消息——赞和收藏
 *
 */
interface LikeAndCollectContact {
    interface View : BaseView<String> {
        fun enableLoadMore(loadMore: Boolean)
        fun finishLoadMore()
        fun setUnreadCount(unReadCount: Int?)
    }

    interface Presenter : BasePresenter {
        fun getAdapter(): LikeAndCollectAdapter

        fun refresh()

        fun loadMore()
    }
}

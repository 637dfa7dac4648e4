/*
 * Contract between the official-messages screen and its presenter: the presenter owns the list
 * adapter and the paging, and it reports results back through the View callbacks.
 */
package com.zenteria.designer.view.message.official

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.SystemMessageBean

interface MessageOfficialContact {

    interface View : BaseView<String> {

        fun enableLoadMore(loadMore: Boolean)

        fun finishLoadMore()

        fun setUnreadCount(unReadCount: Int?)

        fun showDetailDialog(item: SystemMessageBean.Result)

        fun navigateTo(item: SystemMessageBean.Result)

        fun getSystemMsgDetailSuccess(data: SystemMessageBean.Result)

        fun oneKeyReadSuccess()
    }

    interface Presenter : BasePresenter {

        val adapter: MessageOfficialAdapter

        fun refresh()

        fun loadMore()

        /**
         * msgId is nullable here, while the model's getSystemMsgDetail requires a non-null String.
         */
        fun getSystemMsgDetail(msgId: String?)

        fun batchReadSysMsg()
    }
}

/*
 * Sets the MVP contract for the ticket screen. The presenter owns the list adapter, paging, filter
 * status and read marking. It calls back into the view to toggle or finish load-more and to show a
 * copy hint.
 */
package com.zenteria.designer.servicemarket.view.myticket

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface MyTicketContact {

    interface View: BaseView<String> {
        /**
         * 启用加载更多
         */
        fun enableLoadMore(enable: Boolean)

        /**
         * 加载更多结束
         */
        fun finishLoadMore()

        //展示已复制
        fun showCopyDialog()

    }

    interface Presenter: BasePresenter{

        fun getAdapter(): MyTicketAdapter

        /**
         * 刷新
         */
        fun refresh()

        /**
         * 加载更多
         */
        fun loadMore()

        /**
         * Takes the categoryId picked in the filter; the activity calls refresh right after it.
         */
        fun setStatus(status:String?)

        /**
         * 用户优惠券-更新阅读状态
         */
        fun updateUserCouponReadStatus()
    }
}

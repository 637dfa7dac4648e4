/*
 * Contract for the order-list page. The presenter owns the list adapter and paging through refresh
 * and loadMore, while the view opens order details, starts payment and toggles load-more.
 */
package com.zenteria.designer.servicemarket.view.myorder

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.servicemarket.data.GetMyOrderBean

interface MyOrderContact {
    interface View: BaseView<String> {
        fun startDetailActivity(item: GetMyOrderBean.Result)
        fun startPay()
        fun enableLoadMore(enable: Boolean)
        fun finishLoadMore()
    }

    interface Presenter : BasePresenter {
        fun getAdapter(): RecyclerView.Adapter<*>
        fun refresh()
        fun loadMore()
    }
}

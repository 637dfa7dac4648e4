/*
 * Contract between the market screen and its presenter: the view asks for a refresh, and the
 * presenter answers with tabs and account counts or with an error layout.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo

interface ServiceMarketContact {
    interface View : BaseView<String> {
        fun initCount(userData: ServiceHomeInfo.UserData?, accountType: Int)
        fun showErrorLayout()
        /**
         * titles and calist are parallel: titles[i] labels the products in calist[i].
         */
        fun initTab(titles: List<String>, calist: ArrayList<ArrayList<ServiceHomeInfo.Product>>)
    }

    interface Presenter : BasePresenter {
        fun refresh()
    }
}

/*
 * Contract between the service-list screen and its presenter: the view opens renewal or detail
 * screens, and the presenter holds the expiration filter, supplies the adapter and reloads.
 */
package com.zenteria.designer.servicemarket.view.myservice

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface MyContact {
    interface View : BaseView<String> {
        fun gotoRenew()
        fun startDetailActivity(position: Int)
    }

    interface Presenter : BasePresenter {
        fun initParams(isExpiration: Int)
        fun getAdapter(): MyServiceAdapter
        fun refresh()
    }
}

/*
 * Sets out the contract between the confirm-order screen and its presenter. The presenter checks
 * and creates orders, starts prepayment, sends tracking and queries package activation. It reports
 * results back through these view callbacks, and check results arrive through the base view's
 * success method as a CheckOrderBean.
 */
package com.zenteria.designer.servicemarket.view.confirmorder

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.servicemarket.data.CheckOrderBean
import com.zenteria.designer.servicemarket.data.CreateOrderBean
import com.zenteria.designer.servicemarket.data.request.CheckOrderRequest
import com.zenteria.designer.servicemarket.data.request.CreateOrderRequest

interface ConfirmOrderContact {
    interface View : BaseView<CheckOrderBean> {
        fun createOrderSuccess(data: CreateOrderBean)
        fun navigationToOrder()
        fun showErrorLayout()
        /**
         * needActive is true only when the activation query returns code 200 with data true.
         */
        fun navigationToActive(orderId: String?, needActive: Boolean)
    }

    interface Presenter : BasePresenter {
        fun checkOrder(request: CheckOrderRequest)
        fun createOrder(request: CreateOrderRequest)
        fun prePay(payType: String, id: String)
        fun trackPriView(bean: TrackBean)
        fun orderPackageIsActive(orderId: String?)
    }
}

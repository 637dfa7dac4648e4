/*
 * Contract for the order detail screen: the presenter loads, cancels, checks or activates an order
 * package and starts prepayment, while the view receives the results, an error layout, or a
 * request to open activation.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.servicemarket.data.GetMyOrderBean

interface OrderDetailContact {

  interface View : BaseView<String> {
    fun getOrderDetailSuccess(data: GetMyOrderBean.Result, isActive: Boolean)
    fun showErrorLayout()
    fun cancelOrderSuccess()
    fun activeSuccess()
    fun navigationToActive(orderId: String?, needActive: Boolean)
  }

  interface Presenter : BasePresenter {
    fun getOrderDetail(id: String)
    fun cancelOrder(orderId: String)
    fun orderPackageIsActive(orderId: String?)
    fun orderPackageActive(orderId: String)
    fun prePay(payType: String, id: String)
  }

}

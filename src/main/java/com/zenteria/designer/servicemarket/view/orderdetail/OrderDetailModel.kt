/*
 * Supplies the order detail network calls as unsubscribed Observables of BaseResponse, each from a
 * newly created ServiceMarketService.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.GetMyOrderBean
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.request.CancelOrderRequest

import io.reactivex.Observable

class OrderDetailModel : BaseModel() {

  fun getOrderDetail(id: String): Observable<BaseResponse<GetMyOrderBean.Result>> =
    retrofit.create(ServiceMarketService::class.java).getOrderDetail(id)

  /**
   * Wraps the id in a CancelOrderRequest body; the other calls pass ids directly.
   */
  fun cancelOrder(id: String): Observable<BaseResponse<Boolean>> =
    retrofit.create(ServiceMarketService::class.java).cancelOrder(CancelOrderRequest(id))

  /**
   * orderId may be null and is passed through unchecked.
   */
  fun orderPackageIsActive(
    orderId: String?
  ): Observable<BaseResponse<Boolean>> =
    retrofit.create(ServiceMarketService::class.java).orderPackageIsActive(orderId)

}

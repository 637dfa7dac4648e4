/*
 * Thin network layer for the confirm-order screen. Each method builds the ServiceMarketService
 * Retrofit interface from the base model's Retrofit instance and returns the call's Observable
 * unchanged. Threading, subscription and response-code checks are left to the presenter.
 */
package com.zenteria.designer.servicemarket.view.confirmorder

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.CheckOrderBean
import com.zenteria.designer.servicemarket.data.CreateOrderBean
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.request.CheckOrderRequest
import com.zenteria.designer.servicemarket.data.request.CreateOrderRequest

import io.reactivex.Observable

class ConfirmOrderModel : BaseModel() {
    fun checkOrder(request: CheckOrderRequest): Observable<BaseResponse<CheckOrderBean>> {
        return getRetrofit().create(ServiceMarketService::class.java).checkOrder(request)
    }

    fun createOrder(request: CreateOrderRequest): Observable<BaseResponse<CreateOrderBean>> {
        return getRetrofit().create(ServiceMarketService::class.java).createOrder(request)
    }

    /**
     * The order id is passed through as given, null included; the presenter treats code 200 with
     * data true as active.
     */
    fun orderPackageIsActive(orderId: String?): Observable<BaseResponse<Boolean>> = getRetrofit().create(ServiceMarketService::class.java).orderPackageIsActive(orderId)

}

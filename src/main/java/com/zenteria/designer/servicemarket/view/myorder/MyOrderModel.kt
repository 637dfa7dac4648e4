/*
 * Fetches one page of orders by creating the ServiceMarketService Retrofit interface and returning
 * its observable unsubscribed, leaving threading and subscription to the caller.
 */
package com.zenteria.designer.servicemarket.view.myorder

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.GetMyOrderBean
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.request.GetMyOrderRequest
import io.reactivex.Observable

class MyOrderModel : BaseModel() {

    fun getMyOrder(request: GetMyOrderRequest): Observable<BaseResponse<GetMyOrderBean>> =
        getRetrofit()
            .create(ServiceMarketService::class.java)
            .getMyOrder(request)
}

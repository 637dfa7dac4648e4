package com.zenteria.designer.servicemarket.view.payresult

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.request.GetGiftBagRequest

import io.reactivex.Observable

class PaySuccessModel: BaseModel() {

    /**
     * Each call builds a new ServiceMarketService from the inherited retrofit instance; nothing is
     * cached here.
     */
    fun submit(request: GetGiftBagRequest): Observable<BaseResponse<Boolean>> {
        return retrofit.create(ServiceMarketService::class.java).getGiftBag(request)
    }

    fun orderPackageActive(orderId: String): Observable<BaseResponse<Any>> {
        return retrofit.create(ServiceMarketService::class.java).orderPackageActive(orderId)
    }
}

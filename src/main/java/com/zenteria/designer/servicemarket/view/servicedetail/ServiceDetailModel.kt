/*
 * Fetches promotion share info by creating ServiceMarketService from the inherited retrofit and
 * returning its Observable without subscribing, leaving threading and subscription to a caller
 * such as ServiceDetailPresenter.
 */
package com.zenteria.designer.servicemarket.view.servicedetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.ServiceDetailShareBean
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.request.ServiceDetailShareRequest

import io.reactivex.Observable

class ServiceDetailModel: BaseModel() {

    fun getIspPromotionShareInfo(request: ServiceDetailShareRequest): Observable<BaseResponse<ServiceDetailShareBean>> {
        return retrofit.create(ServiceMarketService::class.java).getIspPromotionShareInfo(request)
    }
}

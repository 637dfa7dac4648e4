/*
 * Model for the market home data: it makes a ServiceMarketService from the retrofit of BaseModel
 * and returns that service's home-data Observable without subscribing to it.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import io.reactivex.Observable

class ServiceMarketModel : BaseModel() {
    fun getMobileHomeData(): Observable<BaseResponse<ServiceHomeInfo>> {
        return retrofit.create(ServiceMarketService::class.java).getMobileHomeData()
    }
}

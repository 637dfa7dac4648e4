/*
 * Fetches the user's service list for the presenter by building a ServiceMarketService proxy from
 * the inherited retrofit instance on each call.
 */
package com.zenteria.designer.servicemarket.view.myservice

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.MyServiceBean
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.request.GetMyServiceListRequest
import io.reactivex.Observable

class MyModel : BaseModel() {
    fun getMyServiceList(request: GetMyServiceListRequest): Observable<BaseResponse<MyServiceBean>> {
        // Returns a cold Observable, so nothing is sent until MyPresenter.refresh subscribes.
        return retrofit.create(ServiceMarketService::class.java).getMyServiceList(request)
    }
}

/*
 * Data layer for the scheme detail screen. Each method builds the contract's Retrofit service from
 * getRetrofit() and returns that call's Observable without changing it. Subscribing to the
 * returned Observable is what sends the request.
 */
package com.zenteria.designer.solution.dschemedetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean
import com.zenteria.designer.solution.bean.FollowRequest
import io.reactivex.Observable
import okhttp3.RequestBody

class DesignerSchemeDetailModel : BaseModel() {

    fun getHomeSchemeDetail(requestBody: RequestBody): Observable<BaseResponse<DesignerSchemeDetailBean>> {
        return getRetrofit().create(DesignerSchemeDetailContract.Service::class.java).getHomeSchemeDetail(requestBody)
    }

    fun getOriginSchemeDetail(requestBody: RequestBody): Observable<BaseResponse<DesignerSchemeDetailBean>> {
        return getRetrofit().create(DesignerSchemeDetailContract.Service::class.java).getOriginSchemeDetail(requestBody)
    }

    fun follow(request: FollowRequest): Observable<BaseResponse<Any>> {
        return getRetrofit().create(DesignerSchemeDetailContract.Service::class.java).follow(request)
    }
}

/*
 * Wraps three MineService endpoints as methods returning Observables: the house type detail,
 * similar house types and scheme trace info. Each method builds the service from the retrofit
 * instance that BaseModel supplies and returns the Observable as is, so threading, subscription
 * and error handling belong to the caller.
 */
package com.zenteria.designer.view.housetype.detail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.HouseTypeDetailResponse
import com.zenteria.designer.data.HouseTypeListBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.SchemeTraceInfoBean
import com.zenteria.designer.data.request.SimilarHouseTypeRequest
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean

import io.reactivex.Observable

/**
 * 户型详情
 */
class HouseTypeDetailModel : BaseModel() {

    /**
     * 户型详情
     */
    fun getHouseTypeDetail(
        apartmentId: String,
    ): Observable<BaseResponse<HouseTypeDetailResponse>> {
        // A new service proxy is created on each call; the model caches nothing between requests.
        return retrofit.create(MineService::class.java)
            .getHouseTypeDetail(apartmentId)
    }

    /**
     * 类似户型
     */
    fun getSimilarHouseType(
        request: SimilarHouseTypeRequest,
    ): Observable<BaseResponse<HouseTypeListBean>> {
        return retrofit.create(MineService::class.java)
            .getSimilarHouseType(request)
    }

    /**
     * 追踪方案详情
     */
    fun getSchemeTraceInfo(request: SchemeDetailRequestBean): Observable<BaseResponse<SchemeTraceInfoBean>> {
        return retrofit.create(MineService::class.java)
            .getSchemeTraceInfo(request)
    }
}

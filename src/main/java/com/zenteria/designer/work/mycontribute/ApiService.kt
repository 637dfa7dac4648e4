/*
 * Declares the Retrofit endpoint that posts a MyAudioListRequest as the request body and emits one
 * BaseResponse wrapping a MyAudioListBean.
 */
package com.zenteria.designer.work.mycontribute

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.MyAudioListBean
import com.zenteria.designer.work.bean.MyAudioListRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("homeScheme/auditList")
    fun getAuditList(@Body request: MyAudioListRequest): Observable<BaseResponse<MyAudioListBean>>
}

/*
 * Declares Retrofit POST endpoints for updating, binding, deleting, syncing, paging and fetching
 * consumer records, each returning an RxJava Observable of a BaseResponse.
 */
package com.norteria.constant

import com.norteria.model.CustomerModel
import com.zenteria.designer.common.okhttp.BaseListBean
import com.zenteria.designer.common.okhttp.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface NetService {


    @POST("ylc/updateConsumer")
    fun updateConsumer(@Body map: Map<String, String>): Observable<BaseResponse<Any>>

    @POST("ylc/bindConsumer")
    fun bindConsumer(@Body map: Map<String, String>): Observable<BaseResponse<Any>>

    @POST("ylc/deleteConsumer")
    fun deleteConsumer(@Query("id") id: String): Observable<BaseResponse<Any>>

    @POST("ylc/synchrnConsumerData")
    fun syncConsumerData(): Observable<BaseResponse<Any>>


    @POST("ylc/updateLiangFangState")
    fun measureEnd(@Body map: Map<String, String>): Observable<BaseResponse<Any>>

    @POST("ylc/getListConsumerByPage")
    fun customerList(@Body body: RequestBody): Observable<BaseResponse<BaseListBean<CustomerModel>>>

    @POST("ylc/getInfoById")
    fun customerInfo(@Body request: CustomerInfoRequest): Observable<BaseResponse<CustomerModel>>
}

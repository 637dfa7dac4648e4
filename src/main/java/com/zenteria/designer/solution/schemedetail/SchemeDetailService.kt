/*
 * Declares the Retrofit endpoints for scheme details, stats, grounding and ungrounding, following,
 * user info and free obtaining. Each path is relative to the base URL of the Retrofit instance
 * that creates the service. All endpoints except getUserInfo are POSTs that send their request
 * object as the body; getUserInfo is a GET with no parameters. Each one returns an Observable of
 * BaseResponse.
 */
package com.zenteria.designer.solution.schemedetail

import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.comment.data.request.SehemeDetailStatesRequest
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.FollowRequest
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean
import com.zenteria.designer.solution.bean.UserProfileBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SchemeDetailService {

    @POST("homeScheme/schemeDetail")
    fun getSchemeDetail(@Body request: SchemeDetailRequestBean): Observable<BaseResponse<SchemeDetailBean>>

    @POST("originScheme/schemeDetail")
    fun getOriginalSchemeDetail(@Body request: SchemeDetailRequestBean): Observable<BaseResponse<SchemeDetailBean>>

    @POST("schemeDetail/getSchemeDetailStatsAndStatus")
    fun schemeDetailStats(@Body request: SehemeDetailStatesRequest): Observable<BaseResponse<SehemeDetailStatesBean>>

    @POST("designer/schemeGrounding")
    fun schemeGrounding(@Body request: SchemeDetailRequestBean): Observable<BaseResponse<Any>>

    @POST("designer/schemeUnGrounding")
    fun schemeUnGrounding(@Body request: SchemeDetailRequestBean): Observable<BaseResponse<Any>>

    /**
     * SchemeDetailModel sends follows through DesignerSchemeDetailContract.Service, not this
     * method.
     */
    @POST("designer/follow")
    fun follow(@Body request: FollowRequest): Observable<BaseResponse<Any?>>

    @GET("designer/getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserProfileBean>>

    @POST("scheme/freeObtain")
    fun freeObtain(@Body request: SchemeDetailRequestBean): Observable<BaseResponse<String>>
}

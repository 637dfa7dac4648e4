/*
 * Retrofit declarations for the follow screens, each a POST with a JSON body that emits one
 * wrapped response. The follows and fans lists share the same request and page types, while follow
 * returns an untyped payload.
 */
package com.zenteria.designer.work.attention

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.FollowRequest
import com.zenteria.designer.work.bean.MyAttentionBean
import com.zenteria.designer.work.bean.MyAttentionRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("designer/listFollowsByPage")
    fun listFollowsByPage(@Body request: MyAttentionRequest): Observable<BaseResponse<MyAttentionBean>>

    @POST("designer/listFansByPage")
    fun listFansByPage(@Body request: MyAttentionRequest): Observable<BaseResponse<MyAttentionBean>>

    @POST("designer/follow")
    fun follow(@Body request: FollowRequest): Observable<BaseResponse<Any>>

}

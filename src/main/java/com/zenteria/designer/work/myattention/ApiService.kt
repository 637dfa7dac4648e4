/*
 * Retrofit POST endpoints for follow relations. One edits following a designer, and two return
 * paged lists, one of fans and one of follows. Both list calls share the MyAttentionRequest and
 * MyAttentionBean shapes. Each returns an Observable of a BaseResponse envelope.
 */
package com.zenteria.designer.work.myattention

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.FollowRequest
import com.zenteria.designer.work.bean.MyAttentionBean
import com.zenteria.designer.work.bean.MyAttentionRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /**
     * 用户关注或取消关注编辑
     */
    @POST("designer/follow")
    fun follow(@Body request: FollowRequest): Observable<BaseResponse<Any>>

    /**
     * 关注我的设计师列表列表分页
     */
    @POST("designer/listFansByPage")
    fun listFansByPage(@Body request: MyAttentionRequest): Observable<BaseResponse<MyAttentionBean>>

    /**
     * 用户的关注设计师列表分页
     */
    @POST("designer/listFollowsByPage")
    fun listFollowsByPage(@Body request: MyAttentionRequest): Observable<BaseResponse<MyAttentionBean>>

}

/*
 * Builds the Retrofit calls behind the attention screen: one method chooses between the
 * followed-users and fans paging endpoints, and the other sends a follow request. Each call
 * creates a new ApiService from getRetrofit().
 */
package com.zenteria.designer.work.attention

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.FollowRequest
import com.zenteria.designer.work.bean.MyAttentionBean
import com.zenteria.designer.work.bean.MyAttentionRequest
import io.reactivex.Observable
import retrofit2.http.Body

class AttentionModel :BaseModel() {

    /**
     * A type of 0 selects the list of users being followed, and any other value selects fans.
     */
    fun getAttentionList(type: Int, request: MyAttentionRequest): Observable<BaseResponse<MyAttentionBean>> {
        return if (type == 0) { //我的关注
            getRetrofit().create(ApiService::class.java).listFollowsByPage(request)
        } else {
            getRetrofit().create(ApiService::class.java).listFansByPage(request)
        }
    }

    fun follow(@Body request: FollowRequest) =
            getRetrofit().create(ApiService::class.java).follow(request)
}

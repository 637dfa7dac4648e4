package com.zenteria.designer.work.myattention

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.FollowRequest
import com.zenteria.designer.work.bean.MyAttentionBean
import com.zenteria.designer.work.bean.MyAttentionRequest
import io.reactivex.Observable
import retrofit2.http.Body

/**
 * 我的关注
 *
 */
class MyAttentionModel : BaseModel() {

    /**
     * 列表
     */
    fun getAttentionList(type: Int, request: MyAttentionRequest): Observable<BaseResponse<MyAttentionBean>> =
            if (type == 0) retrofit.create(ApiService::class.java).listFollowsByPage(request)
            else retrofit.create(ApiService::class.java).listFansByPage(request)

    /**
     * 关注
     */
    fun follow(@Body request: FollowRequest): Observable<BaseResponse<Any>> = retrofit.create(ApiService::class.java).follow(request)

}

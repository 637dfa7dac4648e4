/*
 * Network access for follow messages. Each call creates its Retrofit service from getRetrofit()
 * and returns the Observable without subscribing, so no request is sent until a caller subscribes.
 */
package com.zenteria.designer.view.message.attention

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.data.MessageAttentionBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.PagingRequest
import com.zenteria.designer.community.data.request.FollowRequest

import io.reactivex.Observable

/**
 *  方法描述:互动消息——关注消息
 *
 */
class MessageAttentionModel : BaseModel() {

    /**
     * Fetches one page, with the page number and size taken from the PagingRequest.
     */
    fun listByPageFollowMsg(request: PagingRequest): Observable<BaseResponse<MessageAttentionBean>> =
        getRetrofit().create(MineService::class.java).listByPageFollowMsg(request)

    /**
     * followType 1 follows back, 0 cancels the follow.
     */
    fun follow(request: FollowRequest): Observable<BaseResponse<Any>> =
        getRetrofit().create(CommunityService::class.java).follow(request)
}

/*
 * Network layer for the post list: each method creates a CommunityService from the Retrofit
 * instance given by getRetrofit and returns its Observable as is, leaving subscribing, threading
 * and error handling to the caller.
 */
package com.zenteria.designer.community.view.community.item

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.request.CommunityPostsListRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import io.reactivex.Observable

class CommunityItemModel : BaseModel() {
    fun getCommunityPostsList(request: CommunityPostsListRequest): Observable<BaseResponse<CommunityPostsListBean>> {
        return getRetrofit().create(CommunityService::class.java).getCommunityPostsList(request)
    }

    /**
     * The like response carries no typed payload, only the BaseResponse wrapper.
     */
    fun upVotePost(request: UpVotePostRequest): Observable<BaseResponse<Any>> {
        return getRetrofit().create(CommunityService::class.java).upVotePost(request)
    }
}

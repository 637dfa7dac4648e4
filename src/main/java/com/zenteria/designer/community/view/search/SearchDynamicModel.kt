/*
 * Gives the presenter the two network calls for search results and post upvotes. Each method
 * creates a CommunityService proxy from the inherited retrofit instance and returns the request
 * Observable without subscribing, so the caller decides when it runs.
 */
package com.zenteria.designer.community.view.search

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.request.SearchDynamicRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import io.reactivex.Observable

class SearchDynamicModel : BaseModel() {

    fun searchDynamic(request: SearchDynamicRequest): Observable<BaseResponse<CommunityPostsListBean>> {
        return retrofit.create(CommunityService::class.java)
            .searchDynamic(request)
    }

    fun upVotePost(request: UpVotePostRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CommunityService::class.java)
            .upVotePost(request)
    }
}

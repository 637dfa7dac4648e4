/*
 * Wraps three community endpoints (the user's own posts by page, upvoting a post, and collected
 * posts). Each method builds a CommunityService proxy from the inherited retrofit instance and
 * hands its Observable straight back to the caller to subscribe to.
 */
package com.zenteria.designer.community.view.mydynamic

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.request.GetMyDynamicRequest
import com.zenteria.designer.community.data.request.ListCollectPostRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest

import io.reactivex.Observable

class MyDynamicModel : BaseModel() {

    fun listMyPostsByPage(request: GetMyDynamicRequest): Observable<BaseResponse<CommunityPostsListBean>> {
        return retrofit.create(CommunityService::class.java).listMyPostsByPage(request)
    }

    /**
     * The body is typed Any, so callers get no typed payload beyond the BaseResponse wrapper.
     */
    fun upVotePost(request: UpVotePostRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CommunityService::class.java).upVotePost(request)
    }

    /**
     * Returns the same CommunityPostsListBean shape as listMyPostsByPage, so one list handler can
     * consume either feed.
     */
    fun listCollectPost(request: ListCollectPostRequest): Observable<BaseResponse<CommunityPostsListBean>> {
        return retrofit.create(CommunityService::class.java).listCollectPost(request)
    }
}

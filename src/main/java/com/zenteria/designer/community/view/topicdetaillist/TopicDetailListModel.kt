/*
 * Thin network layer for the topic detail screen. Each method builds the CommunityService from the
 * inherited retrofit instance and returns its Observable without subscribing. Threading,
 * subscription and response-code checks are left to the presenter, and nothing is cached between
 * calls.
 */
package com.zenteria.designer.community.view.topicdetaillist

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.data.request.CommunityPostsListRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import io.reactivex.Observable

class TopicDetailListModel : BaseModel() {

    fun getTopicDetailList(request: CommunityPostsListRequest): Observable<BaseResponse<CommunityPostsListBean>> {
        return retrofit.create(CommunityService::class.java).getCommunityPostsList(request)
    }

    /**
     * Takes the topic id as a String; the presenter converts its Int? before calling.
     */
    fun getTopicMessage(topicId: String): Observable<BaseResponse<ListTopicBean.Result>> {
        return retrofit.create(CommunityService::class.java).getTopicMessage(topicId)
    }

    // 点赞接口
    fun upVotePost(request: UpVotePostRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CommunityService::class.java).upVotePost(request)
    }
}

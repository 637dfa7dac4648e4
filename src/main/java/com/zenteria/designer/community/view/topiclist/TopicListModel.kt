/*
 * Model that creates the community Retrofit service and returns the topic list request as an
 * RxJava Observable wrapped in BaseResponse.
 */
package com.zenteria.designer.community.view.topiclist

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.data.request.ListTopicRequest
import io.reactivex.Observable

class TopicListModel : BaseModel() {
    /**
     * Creates the service on every call, using the retrofit instance inherited from BaseModel.
     */
    fun getTopicList(request: ListTopicRequest): Observable<BaseResponse<ListTopicBean>> =
        retrofit.create(CommunityService::class.java).getTopicList(request)
}

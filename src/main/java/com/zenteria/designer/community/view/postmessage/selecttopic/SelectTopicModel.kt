/*
 * Data layer for the topic picker. It creates the community Retrofit service on each call and
 * returns the topic-list request as an RxJava Observable. Threading and subscribing are left to
 * the caller.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.data.request.ListTopicRequest

import io.reactivex.Observable

class SelectTopicModel : BaseModel() {

    fun getTopicList(request: ListTopicRequest): Observable<BaseResponse<ListTopicBean>> {
        return retrofit.create(CommunityService::class.java)
            .getTopicList(request)
    }

}

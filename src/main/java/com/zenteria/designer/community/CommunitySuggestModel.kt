/*
 * Fetches the community home topic list by creating a CommunityService client from the inherited
 * retrofit instance on each call; the returned Observable sends the request only when subscribed.
 */
package com.zenteria.designer.community

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.HomeTopicBean
import io.reactivex.Observable

class CommunitySuggestModel : BaseModel() {

    fun getCommunityHomeTopics(): Observable<BaseResponse<List<HomeTopicBean>>> {
        return retrofit.create(CommunityService::class.java).getCommunityHomeTopics()
    }
}

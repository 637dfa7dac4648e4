/*
 * Data source for the post-message presenter; each call creates a CommunityService from the
 * inherited retrofit instance and returns its Observable unchanged.
 */
package com.zenteria.designer.community.view.postmessage

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.PostCreateResponseBean
import com.zenteria.designer.community.data.request.PostMessageRequestNew

import io.reactivex.Observable

import okhttp3.MultipartBody

class PostMessageModel : BaseModel() {

    /**
     * 创建帖子
     */
    fun createPost(request: PostMessageRequestNew): Observable<BaseResponse<PostCreateResponseBean>> {
        // Returns the service's observable; nothing is sent until it is subscribed.
        return retrofit.create(CommunityService::class.java)
            .createPost(request)
    }

    /**
     * 图片上传
     */
    fun communityImageUpload(body: MultipartBody.Part):Observable<BaseResponse<String>>{
        // Uploads one multipart part per call, and the response body is a String.
        return retrofit.create(CommunityService::class.java).communityImageUpload(body)

    }

}

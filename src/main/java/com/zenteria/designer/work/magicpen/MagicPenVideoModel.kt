/*
 * Fetches one video's detail with a POST to superPen/getSuperPenVideoDetail, with the id as the
 * request body. Each call creates a Retrofit service from the base model's retrofit and returns a
 * cold Observable of the wrapped response, so nothing is sent until it is subscribed.
 */
package com.zenteria.designer.work.magicpen

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.SuperPenVideoDetailBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @desc 神笔动画视频播放 mvp 模型
 */
class MagicPenVideoModel : BaseModel() {

    fun getSuperPenVideoDetail(request: SuperPenVideoDetailRequest): Observable<BaseResponse<SuperPenVideoDetailBean>> {
        return retrofit.create(Service::class.java).getSuperPenVideoDetail(request)
    }

    interface Service {

        @POST("superPen/getSuperPenVideoDetail")
        fun getSuperPenVideoDetail(@Body request: SuperPenVideoDetailRequest): Observable<BaseResponse<SuperPenVideoDetailBean>>

    }

    /**
     * Request body whose only field is the video id taken from the activity's intent.
     */
    data class SuperPenVideoDetailRequest(
        var id: String
    )

}

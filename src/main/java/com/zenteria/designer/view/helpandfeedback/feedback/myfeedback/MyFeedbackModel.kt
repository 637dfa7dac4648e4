/*
 * Fetches one page of the user's feedback: each call creates the MineService API from BaseModel's
 * retrofit and returns an Observable that sends the request only when subscribed.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.MyFeedbackListBean
import com.zenteria.designer.data.request.PagingRequest
import io.reactivex.Observable
import retrofit2.http.Body

class MyFeedbackModel : BaseModel() {
    fun listFeedbacks(@Body request: PagingRequest): Observable<BaseResponse<MyFeedbackListBean>> {
        return retrofit.create(MineService::class.java).listFeedbacks(request)
    }


}

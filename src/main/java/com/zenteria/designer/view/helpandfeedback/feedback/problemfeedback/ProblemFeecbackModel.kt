/*
 * Sends a feedback insert through a MineService proxy created from the inherited retrofit
 * instance, and returns the Observable for the presenter to subscribe to.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.InSertFeedbackRequest
import io.reactivex.Observable
import retrofit2.http.Body

class ProblemFeecbackModel : BaseModel() {

    fun insertFeedback(@Body request: InSertFeedbackRequest): Observable<BaseResponse<String>> {
        return retrofit.create(MineService::class.java)
                .insertFeedback(request)
    }

}

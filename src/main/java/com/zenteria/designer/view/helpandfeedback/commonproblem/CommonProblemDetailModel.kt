/*
 * Network layer for the question detail screen. Each call creates the MineService Retrofit
 * interface from the base model's retrofit and returns its Observable unsubscribed, so nothing is
 * sent until the presenter subscribes.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.CommonQuestionBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.UpdateIsHelpFunRequest
import io.reactivex.Observable

class CommonProblemDetailModel : BaseModel() {

    fun getCommonProblemAndIncreaseView(id: Int): Observable<BaseResponse<CommonQuestionBean>> =
        retrofit.create(MineService::class.java).getCommonProblemAndIncreaseView(id)

    fun updateIsHelpful(request: UpdateIsHelpFunRequest): Observable<BaseResponse<Any>> =
        retrofit.create(MineService::class.java).updateIsHelpful(request)

}

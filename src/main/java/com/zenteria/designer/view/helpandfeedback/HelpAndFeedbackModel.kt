/*
 * Wraps the paged common-question request: getCommonQuestion creates a MineService from the shared
 * retrofit instance and returns its Observable without subscribing, leaving threading and
 * subscription to the caller.
 */
package com.zenteria.designer.view.helpandfeedback

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.CommonQuestionInfo
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.PagingRequest
import io.reactivex.Observable

/**
 * @ClassName : HelpAndFeedbackModel
 */
class HelpAndFeedbackModel : BaseModel() {
  /**
   * page and pageSize are passed unchanged into a PagingRequest.
   */
  fun getCommonQuestion(page: Int, pageSize: Int): Observable<BaseResponse<CommonQuestionInfo>> {
    return retrofit.create(MineService::class.java).listCommonProblem(PagingRequest(page, pageSize))
  }

}

/*
 * Contract for the question detail screen: the presenter fetches detail and posts ratings, and the
 * view shows them.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.CommonQuestionBean
import com.zenteria.designer.data.request.UpdateIsHelpFunRequest

interface CommonProblemDetailContact {

    interface View : BaseView<CommonQuestionBean> {
        fun submitSuccess()
    }

    interface Presenter : BasePresenter {
        fun getDetail(id: Int)
        /**
         * With needShowToast false, the presenter shows no loading and skips submitSuccess.
         */
        fun updateIsHelpful(request: UpdateIsHelpFunRequest, needShowToast: Boolean = true)
    }
}

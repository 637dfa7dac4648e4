/*
 * Loads question detail and posts helpfulness ratings for the detail screen. Each request runs on
 * RxUtils threads and is added to disposable. A code of 200 counts as success; any other code, or
 * a thrown error, goes to view.error.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.CommonQuestionBean
import com.zenteria.designer.data.request.UpdateIsHelpFunRequest
import javax.inject.Inject

class CommonProblemDetailPresenter(mView: CommonProblemDetailContact.View)
    : AbstractPresenter<CommonQuestionBean, CommonProblemDetailContact.View>(mView),
    CommonProblemDetailContact.Presenter {

    @Inject
    lateinit var mModel: CommonProblemDetailModel

    override fun getDetail(id: Int) {
        disposable.add(
            mModel.getCommonProblemAndIncreaseView(id)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // Treats a 200 response as carrying data and hands it to success, which
                        // sets the title.
                        mView.success(it.data!!)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * With needShowToast false the call runs silently: no loading and no submitSuccess, though
     * failures still reach error. The activity does this just before opening feedback and
     * finishing.
     */
    override fun updateIsHelpful(request: UpdateIsHelpFunRequest, needShowToast: Boolean) {
        if (needShowToast) {
            mView.loading(getString(R.string.common_submit_ing))
        }
        disposable.add(
            mModel.updateIsHelpful(request)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        if (needShowToast) {
                            mView.submitSuccess()
                        }
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message ?: "")
                })
        )
    }
}

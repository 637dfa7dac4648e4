/*
 * Submits feedback: shows a loading message, calls insertFeedback, then dismisses the loading
 * message and reports either the response data or an error. The component injects mModel after
 * construction, so submit must not run before that.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.request.InSertFeedbackRequest
import javax.inject.Inject

class ProblemFeecbackPresenter constructor(mView: ProblemFeecbackContact.View) : AbstractPresenter<String, ProblemFeecbackContact.View>(mView), ProblemFeecbackContact.Presenter {

    @Inject
    lateinit var mModel: ProblemFeecbackModel

    override fun submit(content: String, type: Int) {
        mView.loading(getString(R.string.common_submit_ing))
        disposable.add(
                mModel.insertFeedback(InSertFeedbackRequest(content, type))
                        .compose(RxUtils.transformerThread())
                        .subscribe({ response ->
                            mView.dismiss()
                            // Only code 200 counts as success; any other code passes the server's
                            // message to the view.
                            if (response.code == 200) {
                                mView.success(response.data)
                            } else {
                                mView.error(response.message)
                            }
                        }, {
                            // Stream errors also dismiss first, then report the throwable's
                            // message, or an empty string when it has none.
                            mView.dismiss()
                            mView.error(it.message ?: "")
                        })
        )
    }

}

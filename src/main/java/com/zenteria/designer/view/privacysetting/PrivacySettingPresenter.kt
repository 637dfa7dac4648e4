/*
 * Runs the privacy setting's network calls. Each method moves a model Observable onto the threads
 * set by RxUtils.transformerThread and adds the subscription to the inherited disposable. A code
 * of 200 goes to the view's success callback. Any other code, or a thrown error, goes to
 * mView.error.
 */
package com.zenteria.designer.view.privacysetting

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.request.UpdateAllowOtherViewRequest
import javax.inject.Inject

class PrivacySettingPresenter(mView: PrivacySettingContact.View) : AbstractPresenter<String, PrivacySettingContact.View>(mView), PrivacySettingContact.Presenter {

    /**
     * Filled by the component's second inject call in the activity; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mModel: PrivacySettingModel

    override fun getState() {
        disposable.add(mModel.getAllowOtherView()
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // data is cast to Number before toInt, so a null payload throws here
                        // instead of reaching the view.
                        mView.onGetStateSuccess((it.data as Number).toInt())
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    it.printStackTrace()
                    // A throwable with no message is reported as an empty string.
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun upstate(type:Int, id:String) {
        disposable.add(mModel.updateAllowOtherView(UpdateAllowOtherViewRequest(type,id))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mView.onUpdateStateSuccess()
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                })
        )
    }

}

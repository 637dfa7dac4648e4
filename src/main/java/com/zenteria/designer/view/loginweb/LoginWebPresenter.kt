/*
 * Sends login requests through the injected model on threads set by RxUtils, and reports each
 * outcome to the view.
 */
package com.zenteria.designer.view.loginweb

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.request.ScanWebLoginRequest

import javax.inject.Inject

/**
 * @desc    扫码登录页面
 */
class LoginWebPresenter(mView: LoginWebContact.View) : AbstractPresenter<String, LoginWebContact.View>(mView), LoginWebContact.Presenter {

    @Inject
    lateinit var mModel: LoginWebModel

    override fun loginToWeb(request: ScanWebLoginRequest) {
        // Only confirmations (isLogin 1) show the loading dialog; refusals run without one.
        if (null != request.isLogin && request.isLogin == 1) {
            mView.loading(getString(R.string.common_loading))
        }
        disposable.add(mModel.scanLogin(request)
            .compose(RxUtils.transformerThread())
            .subscribe({
                mView.dismiss()
                // Success is reported only for a confirmed login. A successful reply to a refusal
                // still goes to error, with the server message or an empty string.
                if (it.success == true && request.isLogin == 1) {
                    mView.success("")
                } else {
                    mView.error(it.message ?: "")
                }
            }, {
                // On a network failure the loader is dismissed and the throwable's message is
                // shown, or an empty string.
                mView.dismiss()
                it.printStackTrace()
                mView.error(it.message ?: "")
            })
        )
    }


}

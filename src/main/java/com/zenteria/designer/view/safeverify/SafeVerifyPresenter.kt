/*
 * Drives the safe-verify screen: it asks the model to send or check a code, puts each Observable
 * through RxUtils.transformerThread, and reports loading, success and errors back to the view.
 * Every subscription goes into the inherited disposable container, so they share its lifetime.
 * Only a successful send starts the resend countdown.
 */
package com.zenteria.designer.view.safeverify

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.UiUtils
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SafeVerifyPresenter(mView: SafeVerifyContact.View) :
    AbstractPresenter<String, SafeVerifyContact.View>(mView), SafeVerifyContact.Presenter {

    /**
     * Must be injected before either request method runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mModel: SafeVerifyModel

    override fun requestVerificationCode(mobile: String, ticket: String) {

        mView.loading("获取验证码中...")
        // The type is fixed to "BIND" here, while verifyCode takes it from the caller.
        disposable.add(
                mModel.requestVerificationCode("BIND", mobile, ticket)
                        .compose(RxUtils.transformerThread())
                        .subscribe(
                                { response ->
                                    mView.dismiss()
                                    // Only code 200 counts as success; any other code shows the
                                    // server message and leaves the countdown unstarted.
                                    if (response.code == 200) {
                                        mView.requestVerificationCodeSuccess()
                                        startTimer()
                                    } else {
                                        mView.error(response.message)
                                    }
                                }
                        ) { e ->
                            mView.dismiss()
                            e.printStackTrace()
                            // Throwable.message may be null, and the view then gets an empty
                            // string.
                            mView.error(e.message ?: "")
                        }
        )
    }

    /**
     * interval(0, 1000 ms) emits 0 at once, then 1, 2, … each second; takeUntil passes on the item
     * that meets the predicate before completing, so 61 ticks 0..60 arrive and the view sees 60
     * down to 0.
     */
    override fun startTimer() {
        // 60-second countdown, ticking once per second
        disposable.add(
                Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .takeUntil { it >= 60 }
                        .compose(RxUtils.transformerThread())
                        .subscribe { mView.updateCountDown((60 - it).toInt()) }
        )

    }

    override fun verifyCode(type: String, mobile: String, captcha: String) {

        mView.loading(UiUtils.getString(R.string.common_verify_ing))

        disposable.add(
                mModel.verifyCode(type, mobile, captcha)
                        .compose(RxUtils.transformerThread())
                        .subscribe({ response ->
                            mView.dismiss()
                            if (response.code == 200) {
                                mView.onVerifyCodeSuccess(response.data)
                            } else {
                                mView.error(response.message)
                            }
                        }, { e ->
                            e.printStackTrace()
                            // Unlike the send path, the trace is printed before the loading view
                            // is dismissed.
                            mView.dismiss()
                            mView.error(e.message ?: "")
                        })
        )


    }

}

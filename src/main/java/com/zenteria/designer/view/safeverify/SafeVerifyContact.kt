/*
 * Contract for phone verification. The presenter sends an SMS code for a mobile and ticket, checks
 * a typed captcha under a type, and runs a countdown. The view reacts to the sent code, each
 * countdown second and a successful check.
 */
package com.zenteria.designer.view.safeverify

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.VerifyCodeResponse

interface SafeVerifyContact {
    interface View : BaseView<String> {
        fun requestVerificationCodeSuccess()
        fun updateCountDown(second: Int)
        fun onVerifyCodeSuccess(data: VerifyCodeResponse)
    }

    interface Presenter : BasePresenter {
        fun requestVerificationCode(mobile: String, ticket: String)
        fun verifyCode(type: String, mobile: String, captcha: String)
        /**
         * Expected to feed updateCountDown with the seconds left.
         */
        fun startTimer()
    }
}

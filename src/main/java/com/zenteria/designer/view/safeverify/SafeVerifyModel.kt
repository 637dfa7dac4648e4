/*
 * Builds the two server calls of the safe-verify flow: asking for a code to be sent to a mobile
 * number, and checking a code the user typed. Each call creates a MineService proxy from the
 * inherited retrofit and returns the Observable for the caller to subscribe to.
 */
package com.zenteria.designer.view.safeverify

import com.zenteria.designer.GetCaptchaRequest
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.VerifyCodeRequest
import com.zenteria.designer.data.VerifyCodeResponse
import com.zenteria.designer.view.magicshell.MagicShellHelper

import io.reactivex.Observable

class SafeVerifyModel : BaseModel() {

    fun requestVerificationCode(type: String, mobile: String, ticket: String): Observable<BaseResponse<Any>> {
        // mobile fills two separate argument positions of GetCaptchaRequest.
        return retrofit.create(MineService::class.java).getVerifyCode(GetCaptchaRequest(type, mobile, mobile, MagicShellHelper.APP_SendVerificationCode, ticket))
    }

    fun verifyCode(type: String, mobile: String, captcha: String): Observable<BaseResponse<VerifyCodeResponse>> {
        return retrofit.create(MineService::class.java).verifyCode(VerifyCodeRequest(captcha, mobile, type))
    }
}

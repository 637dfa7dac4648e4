/*
 * Sends scan-login requests through a Retrofit instance that is rebuilt on each call with one of
 * two NetModule base URLs.
 */
package com.zenteria.designer.view.loginweb

import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.ScanWebLoginResponse
import com.zenteria.designer.data.request.ScanWebLoginRequest

import io.reactivex.Observable

class LoginWebModel : BaseModel() {


    /**
     * PC扫码登录
     */
    fun scanLogin(request: ScanWebLoginRequest): Observable<ScanWebLoginResponse> {
        // A QR URL containing the fixed page address selects scan_login_new; any other or null URL
        // falls back to scan_login.
        val baseUrl = if (request.qrUrl?.contains("https://sso.vendor.example/sso-plus-ui/linkedme/index.html") == true) {
            NetModule.scan_login_new
        } else {
            NetModule.scan_login
        }

        return getRetrofit().newBuilder().baseUrl(baseUrl).build().create(MineService::class.java).scanLogin(request)
    }

}

/*
 * Keeps the app's user session in step with broadcasts from the login SDK. On login it reads the
 * SDK's stored token, fetches account info over the network and saves the user. On token refresh
 * it replaces the stored token. On logout it clears in-memory and persisted user data and cookies,
 * posts a logout event and returns to the main screen. The companion filter lists the actions to
 * register the receiver for.
 */
package com.zenteria.designer.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.webkit.CookieManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.data.LoginResult
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.rxbus.LogOut
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.web.WebService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Reports the broadcast to the analytics SDK before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        when (intent?.action) {
            "SDK_LOGIN_LOGIN_EVENT" -> {
                // The SDK keeps the token as a JSON string, so it is parsed into a LoginResult
                // here and again for refresh.
                val token = Gson().fromJson(LoginConfig.getToken(), LoginResult::class.java)
                // The request runs on the IO scheduler and the result is handled on the main
                // thread; the user is saved whichever way the call ends.
                BaseModel().getRetrofit().create(WebService::class.java)
                    .initLoginInfo(token.token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        UserEntity.getInstance().saveOrUpdateUser(token, it.data)
                    }, {
                        // On failure the token is still stored, with null user info.
                        UserEntity.getInstance().saveOrUpdateUser(token, null)
                    })
            }
            "SDK_LOGIN_REFRESH_TOKEN" -> {
                val token = Gson().fromJson(LoginConfig.getToken(), LoginResult::class.java)
                UserEntity.getInstance().refreshAccessToken(token)
            }
            "SDK_LOGIN_DELETE_ACCOUNT" -> {
                // Only navigates to the main route; no session data is cleared here.
                ARouter.getInstance().build("/app/main").navigation(context)
            }
            "SDK_LOGIN_LOGOUT_EVENT" -> {
                // Drops the in-memory session first, then blanks the persisted entries and removes
                // all WebView cookies.
                UserEntity.getInstance().tokenInfo = null
                UserEntity.getInstance().userInfo = null
                SPUtils.getInstance().put("userInfo", "")
                SPUtils.getInstance().put("post_message", "")
                CookieManager.getInstance().removeAllCookies { }
                AdsModel()
                RxBus.getInstance().post(LogOut())
                // Opens the main route on tab index 0.
                ARouter.getInstance().build("/app/main")
                    .withInt("tab", 0)
                    .navigation(context)
            }
            "SDK_LOGIN_FAIL" -> {
            }
        }
    }

    companion object {
        /**
         * Pass this when registering the receiver; only these four actions reach onReceive through
         * it.
         */
        val filter = IntentFilter().apply {
            addAction("SDK_LOGIN_LOGIN_EVENT")
            addAction("SDK_LOGIN_REFRESH_TOKEN")
            addAction("SDK_LOGIN_DELETE_ACCOUNT")
            addAction("SDK_LOGIN_LOGOUT_EVENT")
        }
    }
}

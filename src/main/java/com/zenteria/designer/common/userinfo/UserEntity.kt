/*
 * Holds the process-wide login session, the token result and the profile, in a lazily created
 * singleton. saveOrUpdateUser records a new login: it persists the profile as JSON under
 * "userInfo", copies the tokens into WebView cookies, and notifies analytics, a local broadcast
 * and the RxBus. refreshAccessToken and loadUserFromCache use the same cookie sync.
 * updateUserRoleId changes the in-memory profile and writes it back under the same key, so a later
 * loadUserFromCache reads the new role.
 */
package com.zenteria.designer.common.userinfo

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.webkit.CookieManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.common.LoginService
import com.jalnelia.sdk.login.data.LoginResult
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.web.BaseWebView
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class UserEntity private constructor() {

    var TAG: String = UserEntity::class.java.simpleName
    @get:JvmName("tokenInfo")
    var tokenInfo: LoginResult? = null
    @get:JvmName("userInfo")
    var userInfo: LoginExtInfo? = null
    fun getTokenInfo() = tokenInfo
    fun getUserInfo() = userInfo
    val gson = Gson()

    companion object {
        @get:JvmName("instance")
        val instance: UserEntity by lazy { UserEntity() }

        fun getInstance(): UserEntity = instance

        /**
         * 是否登录
         */
        fun isLogin(): Boolean {
            // Login state comes from LoginConfig, not from whether tokenInfo is set on this
            // object.
            return LoginConfig.isLogin()
        }

        // Renamed getter avoids a JVM signature clash with the isLogin() function above; the same
        // applies to ownerState below.
        @get:JvmName("loginState")
        val isLogin: Boolean get() = isLogin()

        /**
         * 是否是主账号
         */
        fun isOwner(roleId: String?) = "10005245" == roleId
    }

    /**
     * 保存并更新用户信息
     */
    fun saveOrUpdateUser(loginResult: LoginResult?, loginExtInfo: LoginExtInfo?) {
        // Both fields are assigned before any of the notifications below are sent.
        this.tokenInfo = loginResult
        this.userInfo = loginExtInfo

        SensorsDataAPI.sharedInstance().login(loginExtInfo?.traceTargetId)
        SensorsDataAPI.sharedInstance().profilePushId("client_id", BaseApplication.instance.clientId)

        // Only the profile is stored here, under the key that loadUserFromCache and
        // updateUserRoleId also use; a null profile is serialized by Gson as the text null.
        SPUtils.getInstance().put("userInfo", gson.toJson(loginExtInfo))

        LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(Intent("designer_login_im"))

        //同步cookie
        syncCookie(tokenInfo)

        RxBus.instance.post(LoginEvent())

        //请求我的主页信息
        ActivitySwitchModel.instance.getMyHomeInfo()

        // 初始化广告数据
        AdsModel()

        // 尚未设置角色时跳转到角色选择页
        if (loginExtInfo?.hasRole == 0) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an Activity.
            val intent = Intent()
            val componentName = ComponentName(
                BaseApplication.instance,
                "com.zenteria.designer.login.view.updaterole.UpdateUserRoleActivity"
            )
            intent.component = componentName
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApplication.instance.startActivity(intent)
        }
    }

    /**
     * 更新accessToken
     */
    fun refreshAccessToken(loginResult: LoginResult?) {
        // Only the token changes; the profile and the stored "userInfo" entry stay as they are.
        this.tokenInfo = loginResult
        //同步cookie
        syncCookie(tokenInfo)
    }

    /**
     * 加载缓存
     */
    fun loadUserFromCache(data: String?) {
        // data is a serialized LoginResult. If it is null or empty, the token step is skipped but
        // the profile is still read. Any exception, such as malformed JSON, is swallowed and
        // leaves whatever fields were assigned before it.
        try {
            if (data?.isNotEmpty() == true) {
                tokenInfo = gson.fromJson(data, LoginResult::class.java)
                syncCookie(tokenInfo)
            }
            userInfo = gson.fromJson(SPUtils.getInstance().getString("userInfo", ""), LoginExtInfo::class.java)
        } catch (e: Exception) {
        }
    }

    /**
     * 登出
     */
    fun logout() {
        // The request runs on the IO scheduler. Both the success handler and the error handler
        // call LoginConfig.logout, so local login data is cleared whether or not the server call
        // succeeds. tokenInfo and userInfo on this object are not reset here.
        LoginService.REMOTE.logout().subscribeOn(Schedulers.io()).subscribe({
            // 注销成功或失败都应该清除登录数据
            LoginConfig.logout(BaseApplication.instance)
        }, {
            // 注销成功或失败都应该清除登录数据
            LoginConfig.logout(BaseApplication.instance)
        })
    }


    /**
     * 保存cookie 并刷新webview
     */
    fun syncCookie(loginResult: LoginResult?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Both cookies go to BaseWebView.COOKIE_URL; a null loginResult or token is interpolated
        // as the text null.
        cookieManager.setCookie(BaseWebView.COOKIE_URL, "Magiccube-Token=${loginResult?.token}")
        cookieManager.setCookie(BaseWebView.COOKIE_URL, "refreshToken=${loginResult?.refreshToken}")
        // flush writes the cookies to storage before the RefreshWebView event is posted.
        cookieManager.flush()
        RxBus.instance.post(BaseWebView.RefreshWebView())
    }

    /**
     * 是否是老板
     * @return Boolean
     */
    fun isOwner() = userInfo?.roleId == "10005245"

    @get:JvmName("ownerState")
    val isOwner: Boolean get() = isOwner()

    /**
     * 是否是设计师
     * @return Boolean
     */
    fun isDesigner(): Boolean {
        // Designer status means membership in four fixed role ids; a null profile or roleId gives
        // false.
        return when (userInfo?.roleId) {
            "10008216",
            "10150001",
            "10150002",
            "10150000" -> true
            else -> false
        }
    }

    /**
     * 更新角色id
     */
    fun updateUserRoleId(roleId: String?) {
        // With no profile loaded, these safe-call assignments are skipped and Gson stores the text
        // null. Setting hasRole to 1 means the profile no longer matches the hasRole == 0 check in
        // saveOrUpdateUser.
        userInfo?.roleId = roleId
        userInfo?.hasRole = 1
        SPUtils.getInstance().put("userInfo", gson.toJson(userInfo))
    }
}

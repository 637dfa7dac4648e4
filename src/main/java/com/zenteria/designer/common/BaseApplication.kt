/*
 * Sets up the process-wide application object: it stores itself and screen metrics in companion
 * fields that other code reads statically, builds the Dagger component and router on every start,
 * and holds back device, login, ad and tracking setup until the stored privacy flag is true.
 * onCreate runs initBasic first, then initAfterPrivacyAgree only if consent was already stored.
 * initAfterPrivacyAgree is public and re-checks the flag itself. Location, page title and channel
 * live in the companion so DesignerConfig can read them whenever it builds request fields. Cached
 * user data is converted to the new login format once, on the first start that reaches
 * initUserRelated.
 */
package com.zenteria.designer.common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.bun.miitmdid.core.JLibrary
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalnelia.sdk.login.activity.LoginActivity
import com.jalnelia.sdk.login.common.AppConfig
import com.jalnelia.sdk.login.LoginAndShare
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.data.LoginResult
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.dagger.component.AppComponent
import com.zenteria.designer.common.dagger.component.DaggerAppComponent
import com.zenteria.designer.common.dagger.module.AppModule
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.track.ActivityViewTrack
import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.userinfo.LoginExtInfo
import com.zenteria.designer.common.userinfo.TokenInfo
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.widget.RefreshView
import io.reactivex.plugins.RxJavaPlugins

open class BaseApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate. Any read before that throws UninitializedPropertyAccessException,
         * so static helpers such as getChannel must not run earlier.
         */
        @get:JvmName("instance")
        lateinit var instance: BaseApplication
        fun getInstance(): BaseApplication = instance
        /**
         * The JvmName renames the property getter so it does not clash on the JVM with the
         * explicit getStatusBarHeight() below. The value stays 0 until onCreate fills it.
         */
        @get:JvmName("statusBarHeight")
        var statusBarHeight: Int = 0
        fun getStatusBarHeight(): Int = statusBarHeight
        var screenWidth: Int = 0
        /**
         * The setter is renamed for the same reason as statusBarHeight's getter. The value is
         * placed into DesignerConfig's client extension JSON, where an unset title appears as the
         * quoted text null.
         */
        @set:JvmName("pageTitle")
        var pageTitle: String? = null
        fun setPageTitle(value: String?) { pageTitle = value }
        var DEVICE_ID: String = ""

        @set:JvmName("modleId")
        var modleId = 6
        fun setModleId(value: Int) { modleId = value }

        var channelName: String? = null
        /**
         * The location fields change only through these setters. DesignerConfig passes the codes
         * on as they are and Base64-encodes the names, using an empty string for any that is null.
         */
        @set:JvmName("province")
        var province: String? = null
        fun setProvince(value: String?) { province = value }
        @set:JvmName("provinceCode")
        var provinceCode: String? = null
        fun setProvinceCode(value: String?) { provinceCode = value }
        @set:JvmName("city")
        var city: String? = null
        fun setCity(value: String?) { city = value }
        @set:JvmName("cityCode")
        var cityCode: String? = null
        fun setCityCode(value: String?) { cityCode = value }
        @set:JvmName("area")
        var area: String? = null
        fun setArea(value: String?) { area = value }
        @set:JvmName("areaCode")
        var areaCode: String? = null
        fun setAreaCode(value: String?) { areaCode = value }

        /**
         * Looks up the framework dimension by name. getIdentifier returns 0 when it is absent, and
         * in that case the result stays 0 instead of throwing.
         */
        fun getStatusBarHeight(context: Context): Int {
            var statusBarHeight = 0
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
            return statusBarHeight
        }

        /**
         * Finds this process by pid and compares its name with the package name. A secondary
         * process named like "package:remote" therefore returns false, and so does a pid that is
         * not in the list.
         */
        fun isMainProcess(context: Context): Boolean {
            val pid = Process.myPid()
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return context.applicationInfo.packageName == appProcess.processName
                }
            }
            return false
        }

        /**
         * Uses the same pid lookup as isMainProcess but returns the raw process name, or null when
         * the pid is not listed.
         */
        fun getProcessName(context: Context): String? {
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == Process.myPid()) {
                    return appProcess.processName
                }
            }
            return null
        }

        /**
         * Reads the channel meta-data entry from the manifest and defaults to an empty string when
         * the key is absent. It depends on instance already being set.
         */
        fun getChannel(): String {
            return instance.packageManager.getApplicationInfo(instance.packageName, PackageManager.GET_META_DATA).metaData.getString("BaiduMobAd_CHANNEL", "")
        }

        /**
         * Nothing is cached: every read and write goes straight to SPUtils, so a change is seen by
         * the next onCreate or initAfterPrivacyAgree call.
         */
        var isPrivacyAgree: Boolean
            /**
             * 是否同意隐私协议，默认为false
             */
            get() = SPUtils.getInstance().getBoolean("privacy_agree", false)
            @JvmName("privacyAgree")
            set(agree) {
                SPUtils.getInstance().put("privacy_agree", agree)
            }

        /**
         * Explicit setter for callers that use the name setPrivacyAgree. JvmName renames the
         * property's own setter to privacyAgree so the two can coexist.
         */
        fun setPrivacyAgree(agree: Boolean) { isPrivacyAgree = agree }


    }

    var isImLogin = false
    /**
     * Read by DesignerConfig's client extension strings, where it appears as the text null until
     * something assigns it.
     */
    var clientId: String? = null

    /**
     * Built in initBasic on every start, whether or not consent was given. Reading it before
     * onCreate throws.
     */
    lateinit var appComponent: AppComponent

    /**
     * Runs at construction, before attachBaseContext and onCreate. This registers the default
     * refresh header and footer factories before any activity can inflate a SmartRefreshLayout.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            RefreshView(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    /**
     * Called with the base context before onCreate. InitEntry is called again with the application
     * itself in initDeviceInfo once consent is given.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        JLibrary.InitEntry(base)
    }

    /**
     * Order matters here. instance must be set before initBasic because getChannel reads it.
     * initBasic must run before the consent-dependent steps because the router and Dagger
     * component are needed in either case.
     */
    override fun onCreate() {
         super.onCreate()
        instance = this
        statusBarHeight = getStatusBarHeight(this)
        screenWidth = resources.displayMetrics.widthPixels
        initBasic()
        if (isPrivacyAgree) {
            initAfterPrivacyAgree()
        }
    }


    /**
     * 初始化基础框架数据
     */
    private fun initBasic() {
        // Stored once per start, because DesignerConfig's adSource and installSource read it on
        // every access.
        channelName = getChannel()
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .netModule(NetModule())
            .build()
        initRouter()
    }

    /**
     * ARouter finds its route index by scanning the app's dex files; where there are none to scan
     * (a JVM host), the index's groups are handed to it here as well.
     */
    private fun initRouter() {
        ARouter.init(this)
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$app`().loadInto(groups)
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        // newInstance needs each group class to have a public no-argument constructor. Each group
        // is added as a fresh instance.
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.newInstance()) }
        // init looked up its interceptor service before ARouter's own group was there: look it up again
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }

    //===============================隐私协议同意之后初始化的才调用的初始化方法================================================

    fun initAfterPrivacyAgree() {
        // The method is public, so it checks consent itself and does nothing while the flag is
        // false. Nothing here stops a second call from repeating every step, including the
        // lifecycle callback registration.
        if (!isPrivacyAgree) return //必须同意
        //设备信息初始化
        initDeviceInfo()
        // Runs before initUserRelated, so LoginConfig.env and AppConfig.instance are set before
        // LoginAndShare.onCreate and the token handling.
        initThirdPartySDKs()
        initUserRelated()
        initTracking()
    }

    /**
     * 第三方SDK初始化
     */
    private fun initThirdPartySDKs() {
        // Configures what the login SDK reads. DesignerConfig supplies its request fields from the
        // companion values.
        LoginConfig.env = "PRO"
        AppConfig.instance = DesignerConfig()
        LoginActivity.url1 = "https://content.example/agreement/agreement-1.html"
        LoginActivity.url2 = "https://content.example/agreement/agreement-2.html"

        //广告模块初始化
        AdsModel()
    }

    private fun initDeviceInfo() {
        // Exceptions from InitEntry are printed and swallowed so the remaining consent steps still
        // run.
        try {
            JLibrary.InitEntry(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * 用户相关数据初始化
     */
    private fun initUserRelated() {
        // Loaded before the branch because the cache path reads LoginConfig.token; sharing starts with it.
        LoginAndShare.onCreate(this)
        // The flag defaults to true, and the finally block sets it to false whether conversion
        // succeeds or throws. initNewLoginSDK is therefore tried at most once until preferences
        // are cleared, and later starts take the cache branch.
        if (SPUtils.getInstance().getBoolean("new_login_sdk", true)) { //使用新版登录SDK
            try {
                initNewLoginSDK()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                SPUtils.getInstance().put("new_login_sdk", false)
            }
        } else {
            //将本地缓存的用户信息加载到内存中来(这里只是用户数据从磁盘读取到内存)，方便调用
            UserEntity.instance.loadUserFromCache(LoginConfig.token)
        }

    }

    /**
     * 埋点统计相关初始化
     */
    private fun initTracking() {
        // Registered only after consent, so activities started before this call are not reported
        // by it.
        registerActivityLifecycleCallbacks(ActivityViewTrack())
        //页面流转埋点初始化
        ActivitySwitchModel.instance.init()
        // Reports an app-start event each time this method runs.
        val bean = TrackBean()
        bean.event_type="2"
        bean.action_Type="event_APPStart"
        TrackModel().track(bean)
        // Replaces RxJava's global handler, which by default rethrows undeliverable errors to the
        // thread's uncaught-exception handler. Here they are only printed.
        RxJavaPlugins.setErrorHandler {
            it.printStackTrace()
        }
    }

    /**
     * 将本地缓存的旧版登录信息转换为新版登录SDK所用的数据
     */
    private fun initNewLoginSDK() {
        // Parses the old JSON stored under userInfo as TokenInfo, builds the new token and
        // profile, hands the token to the login SDK, and then overwrites userInfo with the new
        // profile. A missing or malformed entry throws, and initUserRelated catches it.
        val gson = Gson()
        val tokenInfo = gson.fromJson(SPUtils.getInstance().getString("userInfo"), TokenInfo::class.java)
        UserEntity.instance.tokenInfo = LoginResult().apply {
            this.refreshToken = tokenInfo.refreshToken
            this.token = tokenInfo.accessToken
        }
        UserEntity.instance.userInfo = LoginExtInfo(
            tokenInfo.userInfo?.userId,
            tokenInfo.userInfo?.userName,
            tokenInfo.userInfo?.nickName,
            if (tokenInfo.userInfo?.hasRole != true) 0 else 1,
            tokenInfo.userInfo?.roleId,
            tokenInfo.userInfo?.accountType,
            tokenInfo.imuserSig,
            null,
            tokenInfo.traceTargetId,
            tokenInfo.userInfo?.mobile,
            tokenInfo.userInfo?.headerPic,
            if (tokenInfo.isFirstLogon) 1 else 0
        )
        // The token goes to the login SDK before userInfo is rewritten, and syncCookie then reuses
        // the same tokenInfo object.
        LoginConfig.loginSuccess(this, gson.toJson(UserEntity.instance.tokenInfo))
        SPUtils.getInstance().put("userInfo", gson.toJson(UserEntity.instance.userInfo))
        UserEntity.instance.syncCookie(UserEntity.instance.tokenInfo)
    }


}

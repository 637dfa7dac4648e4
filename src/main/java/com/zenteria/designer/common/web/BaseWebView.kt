/*
 * Extends the JS bridge web view with a fixed set of native handlers that page scripts call by
 * name. Each handler answers through its CallBackFunction with a string, mostly JSON. An internal
 * BridgeWebViewClient installed in init handles page start, errors and app-scheme links, and
 * forwards those events to any client given through setWebViewClient. Two RxBus subscriptions
 * follow the view's lifecycle: the refresh subscription is made on attach and disposed on detach,
 * and the payment-result subscription is disposed on detach. Companion constants hold the web
 * hosts and the cookie domain suffix.
 */
package com.zenteria.designer.common.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.ShareCallBack
import com.zenteria.designer.common.bean.SystemInfo
import com.zenteria.designer.common.bean.TradePayOptions
import com.zenteria.designer.common.jsbridge.BridgeHandler
import com.zenteria.designer.common.jsbridge.BridgeWebView
import com.zenteria.designer.common.jsbridge.BridgeWebViewClient
import com.zenteria.designer.common.jsbridge.CallBackFunction
import com.zenteria.designer.common.pay.PayModel
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.CustomerServiceUtil
import com.zenteria.designer.common.utils.ScreenUtil
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.json.JSONObject

/**
 *  描述： 通用webview
 **/
class BaseWebView : BridgeWebView {

    /**
     * Set on every page start; onReceivedError compares it with the failing request URL to tell a
     * main-page failure from a failing sub-resource.
     */
    var mUrl: String? = null

    /**
     * Both constructors call init() from their bodies, which run after all property initializers,
     * so every handler field is already built when init registers it.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }


    /**
     * Assigned in init only when the context is an AppCompatActivity; tradePay reads it inside its
     * try block.
     */
    @Inject
    lateinit var payModel: PayModel

    /**
     * Receives clients passed to setWebViewClient, so the bridge client installed in init stays
     * active and forwards page start, page finish and error events here.
     */
    var customClient: WebViewClient? = null

    /**
     * Time of the last accepted image preview, on the elapsedRealtime clock; it starts at 0.
     */
    private var onClickedAt: Long = 0


    private fun init() {
        if (context is AppCompatActivity) {
            val activity = context as AppCompatActivity
            payModel = PayModel(activity)
        }


        // Appends the app tag, version and channel name to the default user agent instead of
        // replacing it.
        val ua = settings.userAgentString
        settings.userAgentString = "$ua;SwjApp(Designer/2.8.4/${BaseApplication.channelName})"
        settings.loadWithOverviewMode = true
        //页面适配
        settings.useWideViewPort = true
        // 注册本地方法
        addJavascriptInterface(HandlerInterface(), "AndroidHandler")
        // navigateTo gets a new handler bound to this view's context; the other names map to
        // handler fields declared below.
        registerHandler("navigateTo", NavigateToHandler(context))
        registerHandler("navigateBack", navigateBackHandler)
        registerHandler("getAccessToken", accessTokenHandler)
        registerHandler("getLoggerInfo", loggerInfoHandler)
        registerHandler("makePhoneCall", makePhoneCallHandler)
        registerHandler("showShareActionSheet", showShareActionSheet)
        registerHandler("previewImage", previewImage)
        registerHandler("contactSobotService", handlerSobot)
        registerHandler("getSystemInfoSync", getSystemInfoSync)
        registerHandler("tradePay", tradePay)

        // Calls the superclass setter directly because this class's own override only stores the
        // client in customClient.
        super.setWebViewClient(object : BridgeWebViewClient(this) {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                customClient?.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mUrl = url
                customClient?.onPageStarted(view, url, favicon)
                // Rebuilds the system info on every page start and assigns it to
                // window.__SYSTEM_INFO__ through a javascript: URL, so scripts on each new page
                // can read it.
                val systemInfo = SystemInfo()
                systemInfo.appName = "设计师"
                systemInfo.appIdName = "designer"
                systemInfo.appVersion = "2.8.4"
                systemInfo.statusBarHeight = BaseApplication.getStatusBarHeight(context)
                val bottomStatusHeight = ScreenUtil.getBottomStatusHeight(context)
                systemInfo.safeArea.bottom = bottomStatusHeight
                val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
                systemInfo.safeArea.top = statusBarHeight
                val gson1 = Gson()
                Log.i("SystemInfo", gson1.toJson(systemInfo))
                // 注入状态栏信息
                if (view != null) {
                    val loadUrl = "javascript:window.__SYSTEM_INFO__ = ${gson1.toJson(systemInfo)};"
                    JSHookAop.loadUrl(view, loadUrl)
                    view.loadUrl(loadUrl)
                }
            }

            // Leaves SSL errors to the default handling.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only a failure of the page URL itself swaps in the bundled error page; failing
                // sub-resources are just forwarded to customClient.
                if (mUrl == request?.url.toString()) {
                    JSHookAop.loadUrl(this@BaseWebView, "file:///android_asset/web_load_error.html")
                    this@BaseWebView.loadUrl("file:///android_asset/web_load_error.html")
                }
                customClient?.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString() ?: ""
                val hideLoading: Boolean
                // These two app schemes are opened by an external activity and true is returned,
                // so the WebView does not load them; every other URL is left to the bridge client.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    this@BaseWebView.context.startActivity(intent)
                    hideLoading = true
                } else {
                    // 处理正常的 http 请求
                    hideLoading = super.shouldOverrideUrlLoading(view, request)
                }
                return hideLoading
            }
        })

        // Clears the history so the first loaded page has no back entries before it.
        clearHistory()
    }


    /**
     * Stores the client instead of replacing the internal one; see customClient.
     */
    override fun setWebViewClient(client: WebViewClient) {
        customClient = client
    }

    /**
     * Returns null; the bridge client this view uses is the one installed in init.
     */
    override fun generateBridgeWebViewClient(): BridgeWebViewClient? {
        return null
    }

    /**
     * Refresh events reach this view only while it is attached; detaching disposes that
     * subscription and any pending payment-result subscription.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerRefreshRequest()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterRefreshRequest()
        payDisposable?.dispose()
    }

    /**
     * Exposed to scripts as AndroidHandler. JavascriptInterface methods are called off the UI
     * thread, so reload posts its navigation to the view's thread.
     */
    inner class HandlerInterface {

        @JavascriptInterface
        fun reload() {
            post {
                goBack()
            }
        }
    }

    //刷新webview事件
    var disposable: Disposable? = null

    /**
     * Marker event: posting an instance on RxBus reloads every attached BaseWebView.
     */
    class RefreshWebView

    private fun registerRefreshRequest() {
        // The empty error consumer keeps a stream error from reaching the global RxJava error
        // handler.
        disposable = RxBus.getInstance().toObservable(RefreshWebView::class.java).subscribe({
            reload()
        }, {

        })
    }

    private fun unRegisterRefreshRequest() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * Gson serializes this as the reply to getAccessToken; null fields are left out of the JSON by
     * Gson's default settings.
     */
    class JsAccessTokenInfo(var accessToken: String?, var refreshToken: String?)

    //    获取 token
    private val accessTokenHandler = BridgeHandler { _, function ->
        val uri = url?.let { Uri.parse(it) }
        /**
         * Tokens go only to https pages whose host ends with COOKIE_URL. An http page on a
         * matching host, or an https page on any other host, gets both fields null.
         */
        if (uri?.scheme == "https" && uri?.host?.endsWith(COOKIE_URL) == true) {
            function.onCallBack(Gson().toJson(JsAccessTokenInfo(UserEntity.instance.getTokenInfo()?.token, UserEntity.instance.getTokenInfo()?.refreshToken)))
        } else {
            function.onCallBack(Gson().toJson(JsAccessTokenInfo(null, null)))
        }
    }
    //    返回上一页
    private val navigateBackHandler = BridgeHandler { _, function ->
        when {
            // Goes back in the web history first and closes the activity only when no history is
            // left; in a non-activity context with no history nothing happens, but the callback
            // still runs.
            canGoBack() -> {
                goBack()
            }
            context is AppCompatActivity -> {
                (context as AppCompatActivity).finish()
            }
        }
        function?.onCallBack("")
    }

    //    获取用户信息
    private val loggerInfoHandler = BridgeHandler { _, function ->
        val userId = UserEntity.instance.userInfo?.userId
        if (!userId.isNullOrEmpty()) {
            // Hand-built JSON: for user 42 the reply is {"login_User_Id":"42","device_id":"<device
            // id>"}; with no user only device_id is sent.
            function.onCallBack(" {\"login_User_Id\":\"$userId\",\"device_id\":\"${BaseApplication.DEVICE_ID}\"} ")
        } else {
            function.onCallBack(" {\"device_id\":\"${BaseApplication.DEVICE_ID}\"} ")
        }
    }

    //    分享
    private val showShareActionSheet = object : BridgeHandler {
        // Holds the callback of the most recent share request; every ShareCallBack event answers
        // that caller with code 0 and the event's data.
        private var function: CallBackFunction? = null

        init {
            if (context is AppCompatActivity) {
                // Subscribed once, when the field is built, and only if the context is an
                // AppCompatActivity.
                RxBus.getInstance().toObservable(context as AppCompatActivity, ShareCallBack::class.java).subscribe({
                    val resp = CommonResp()
                    resp.code = 0
                    resp.data = it.data
                    resp.msg = ""
                    val gson = Gson()
                    function?.onCallBack(gson.toJson(resp))
                }, {

                })
            }
        }

        // Maps the page's title, description, imgUrl and link to the share dialog's arguments;
        // missing keys become empty strings through optString.
        override fun handler(data: String?, function: CallBackFunction?) {
            this.function = function
            try {
                val json = JSONObject(data)
                val bundle = Bundle()
                bundle.putString("intent_extra_title", json.optString("title"))
                bundle.putString("intent_extra_text", json.optString("description"))
                bundle.putString("intent_extra_image_url", json.optString("imgUrl"))
                bundle.putString("intent_extra_url", json.optString("link"))
                bundle.putInt("type", 3)
                // The share dialog is loaded by class name, so a missing class, a failed cast or a
                // non-FragmentActivity context lands in the catch and nothing is shown.
                val c = Class.forName("com.zenteria.designer.login.view.share.ShareFragment")
                val fragment = c.newInstance() as DialogFragment
                fragment.arguments = bundle
                fragment.show((context as FragmentActivity).supportFragmentManager, "share")
            } catch (e: Exception) {
            }
        }
    }

    //    打电话
    private val makePhoneCallHandler = BridgeHandler { data, function ->
        data?.run {
            val json = JSONObject(data)
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${json.optString("phoneNumber")}")
            context.startActivity(intent)
        }
        // Replies with an empty string whether or not data was given.
        function?.onCallBack("")
    }

    /**
     * Gson target for previewImage; both fields may be absent in the page's JSON.
     */
    data class ImagePreview(
            var images: ArrayList<String>?,
            var currentIndex: Int?
    )

    private val previewImage = BridgeHandler { data, function ->
        data?.run {
            val imagePreview = Gson().fromJson(data, ImagePreview::class.java)
            if (context is AppCompatActivity) {
                val mLastClickAt = SystemClock.elapsedRealtime()
                // Debounce of 450 ms: with an accepted call at 1000 ms, a call at 1300 ms is
                // ignored (300 is not over 450) and one at 1500 ms shows the viewer.
                if (mLastClickAt - onClickedAt > 450) {
                    // Missing images become an empty list and a missing currentIndex becomes 0.
                    val urls: ArrayList<String> = imagePreview.images ?: ArrayList()
                    ImageViewerHelper.showImagesWithUrls(context, null, urls, imagePreview.currentIndex
                            ?: 0)
                    onClickedAt = mLastClickAt
                }
            }
        }
        function?.onCallBack("")
    }

    private val handlerSobot = BridgeHandler { data, function ->
        if (context != null) {
            try {
                // Invalid JSON or a queue value that is not an integer is caught, and no service
                // is connected.
                val json = JSONObject(data)
                // 未指定队列时使用默认队列 3
                val queue = json.optString("queue").ifEmpty { "3" }
                CustomerServiceUtil.connectService(context!!, queue.toInt())
            } catch (e: Exception) {
            }
        }
        // Replies with an empty string whether the connection was attempted or not.
        function?.onCallBack("")
    }


    /**
     * Builds the same info as the page-start injection but sets only safeArea.bottom, and returns
     * it through the callback instead of injecting it.
     */
    private val getSystemInfoSync = BridgeHandler { _, function ->
        val systemInfo = SystemInfo()
        systemInfo.appName = "设计师"
        systemInfo.appIdName = "designer"
        systemInfo.appVersion = "2.8.4"
        systemInfo.statusBarHeight = BaseApplication.getStatusBarHeight(context)
        Log.i("getSystemInfoSync", "getSystemInfoSync: ${BaseApplication.getStatusBarHeight(context)}")
        val bottomStatusHeight = ScreenUtil.getBottomStatusHeight(context)
        Log.i("getSystemInfoSync", "getSystemInfoSync: $bottomStatusHeight")
        systemInfo.safeArea.bottom = bottomStatusHeight
        val gson1 = Gson()
        function?.onCallBack(gson1.toJson(systemInfo))
    }


    /**
     * The payment-result subscription of the latest tradePay call; it is replaced on each call and
     * disposed on detach.
     */
    private var payDisposable: Disposable? = null

    /**
     * Starts a prepay for a supported payWay, then waits for the next PayResultEvent to answer the
     * page.
     */
    private val tradePay = BridgeHandler { data, function ->
        val gson = Gson()
        Log.i("tradePay", data)
        // One response object is reused for both the immediate error reply and the later payment
        // result.
        val ref = CommonResp()
        if (context != null) {
            try {
                val payOptions = gson.fromJson(data, TradePayOptions::class.java)

                val orderId = payOptions.orderId
                // A null orderId or any payWay other than these two gets code 10110 right away.
                if (orderId != null && payOptions.payWay == "WeixinPay") {
                    payModel.wechatPrePay(orderId, payOptions.orderType)
                } else if (orderId != null && payOptions.payWay == "AliPay") {
                    payModel.aliPrePay(orderId, payOptions.orderType)
                } else {
                    Log.e("tradePay", "tradePay: payWay is not support")
                    ref.code = 10110
                    ref.data = ""
                    ref.msg = "订单异常"
                    function?.onCallBack(gson.toJson(ref))
                }
            } catch (e: Exception) {
                Log.e("tradePay", "tradePay: ${e.message}")
                ref.code = 10110
                ref.data = ""
                ref.msg = "订单异常"
                function?.onCallBack(gson.toJson(ref))
            }
        }
        // Disposes any earlier subscription first, so only the latest call's callback receives
        // payment results.
        payDisposable?.dispose()
        // Results are observed on the main thread. Code 200 maps to 0, code 0 maps to 10100 with
        // the error message, and any other code is passed through with errMsg as both data and
        // msg.
        payDisposable = RxBus.getInstance().toObservable(PayResultEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Log.i("payResult", "payResult:${gson.toJson(it)}")
            if (it.code == 200) {
                ref.code = 0
                ref.data = "支付成功"
                ref.msg = "支付成功"
            } else if (it.code == 0) {
                ref.code = 10100
                ref.data = "支付失败"
                ref.msg = it.errMsg
            } else {
                ref.code = it.code
                ref.data = it.errMsg
                ref.msg = it.errMsg
            }
            function?.onCallBack(gson.toJson(ref))
        }
    }

    companion object {


        /**
         * The when subject is a fixed string that matches none of the named branches, so each of
         * these constants takes its else value.
         */
        var WEB_HOST = when ("PRO") {
            "DEV" -> {
                "https://designer-h5-dev.sample-dev.example"      //测试
            }
            "TEST" -> {
                "https://designer-h5-test.sample-dev.example"      //内测
            }
            "PRE" -> {
                "https://pre-designer.sample.example"      //预发布
            }
            else -> {
                "https://designer.sample.example"      //发布
            }
        }

        /**
         * Suffix, leading dot included, that a host must end with for getAccessToken to return
         * tokens.
         */
        var COOKIE_URL = when ("PRO") {
            "DEV" -> {
                ".sample-dev.example"      //测试
            }
            "TEST" -> {
                ".sample-dev.example"      //内测
            }
            "PRE" -> {
                ".sample.example"      //预发布
            }
            else -> {
                ".sample.example"      //发布
            }
        }

        var MALL_HOST = when ("PRO") {
            "DEV" -> {
                "https://mall-h5-dev.sample-dev.example?tcc=APP"  //测试
            }
            "TEST" -> {
                "https://mall-h5-test.sample-dev.example?tcc=APP"  //内测
            }
            "PRE" -> {
                "https://pre-mall-h5.sample.example?tcc=APP"    //预发布
            }
            else -> {
                "https://mall-h5.sample.example?tcc=APP"     //发布
            }
        }

        var SANWEIJIA_HOST = when ("PRO") {
            "DEV" -> {
                "https://www-dev.sample-dev.example?tcc=APP"  //测试
            }
            "TEST" -> {
                "https:///www-test.sample-dev.example?tcc=APP"  //内测
            }
            "PRE" -> {
                "https://pre-www.sample.example?tcc=APP"    //预发布
            }
            else -> {
                "https://www.sample.example?tcc=APP"     //发布
            }
        }
    }
}

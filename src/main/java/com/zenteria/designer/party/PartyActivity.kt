/*
 * Hosts a web page in wv_content and lets that page start native sharing through a JS bridge
 * handler. The page is told the status bar height in dp so it can lay out beneath it. Users who
 * are not logged in are routed to quick login, but the page still loads behind that screen. The
 * WebView follows the activity's resume, pause and destroy calls. Back presses walk the web
 * history before closing the activity.
 */
package com.zenteria.designer.party

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.jsbridge.BridgeHandler
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.track.TrackAspect
import kotlinx.android.synthetic.main.activity_party.*
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.json.JSONObject

class PartyActivity : AppCompatActivity() {

    /**
     * The page gets an empty reply before parsing, so its callback fires even if data is not valid
     * JSON and the JSONObject constructor throws. Missing keys become empty strings. With no user
     * info, the id in the link becomes the text null.
     */
    private val shareHandler = BridgeHandler { data, callBackFunction ->
        callBackFunction.onCallBack("")
        val json = JSONObject(data)
        ShareActivity.shareUrl(
            this,
            json.optString("title"),
            json.optString("desc"),
            json.optString("logo"),
            "${BaseWebView.WEB_HOST + json.optString("url")}?id=${UserEntity.instance.getUserInfo()?.userName}"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party)
        if (UserEntity.isLogin().not()) {
            // This class name is saved in BaseApplication.pageTitle before routing to login. The
            // activity is not finished here.
            BaseApplication.pageTitle = javaClass.canonicalName
            ARouter.getInstance().build("/login/quicklogin")
                .navigation(this)
        }

        wv_content.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The header shows the title the page reports and updates as the WebView
                // navigates.
                tv_title.text = title
            }
        }
        // Registered before the page loads, so the handler exists when the page first calls it.
        wv_content.registerHandler("handleShareInviteUrl", shareHandler)

        // Passing true also removes disk cache files, so each launch fetches the page again.
        wv_content.clearCache(true)

        // Example: a 72 px status bar at density 3 gives "?top=24". If the "url" extra is missing,
        // the string starts with the text null.
        val url = intent.getStringExtra("url") + "?top=" +
                "${UiUtils.px2dp(
                    this,
                    BaseApplication.statusBarHeight
                )}"

        JSHookAop.loadUrl(wv_content, url)

        wv_content.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        wv_content.onResume()
    }

    override fun onPause() {
        super.onPause()
        wv_content.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        wv_content.destroy()
    }

    fun onClick(v: View) {
        TrackAspect.aspectOf().doTrack(Factory.makeJP(tjp0, this, this, v))
        when (v.id) {
            // Only the back icon id from the im module's R is acted on. Any other view is only
            // reported to the trackers.
            com.zenteria.designer.im.R.id.iv_back -> onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        // Back returns to the previous page inside the WebView. The activity closes only when no
        // web history remains.
        if (wv_content.canGoBack()) {
            wv_content.goBack()
            return
        }
        super.onBackPressed()
    }

    companion object {
        // join point describing onClick, reported to TrackAspect
        private val tjp0: JoinPoint.StaticPart =
            Factory("PartyActivity.kt", PartyActivity::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick", "com.zenteria.designer.party.PartyActivity",
                        "android.view.View", "v", "", "void"
                    ),
                    0
                )
            }
    }
}

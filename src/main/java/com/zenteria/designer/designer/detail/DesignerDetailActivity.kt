/*
 * Shows a designer's home page in a web view, loaded by the id taken from the intent, under two
 * top bars, the second of which fades in as the page scrolls. onCreate pads both bars for the
 * status bar and asks DetailModel for share data, whose callback fills the share fields and shows
 * the share icon. It also loads the page, registers a JS handler and subscribes to three RxBus
 * events that refresh or reload the web view, and may show a one-time hint. onClick later reads
 * those share fields with the web view's current URL, and getCustomData hands the id to tracking.
 */
package com.zenteria.designer.designer.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.rxbus.HomeInfoUpdated
import com.zenteria.designer.common.rxbus.RefreshAttentionList
import com.zenteria.designer.common.rxbus.RoleIdUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UserInfoUpdated
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.designer.R
import com.zenteria.designer.login.view.share.ShareActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import kotlin.math.min

class DesignerDetailActivity : AppCompatActivity(), ICustomTrack {
    /**
     * Read from the "id" extra, empty if absent, and reused in the page URL, the share request and
     * getCustomData.
     */
    var id = ""
    /**
     * These three share fields are filled only by the getShareData callback, so they stay empty if
     * that request fails.
     */
    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""
    private val model = DetailModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_designer)
        // Lets content draw behind the status bar, which is why the next three views are padded
        // down by the status bar height.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        findViewById<RelativeLayout>(R.id.top_layout).setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        findViewById<RelativeLayout>(R.id.top_layout_2).setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        findViewById<FrameLayout>(R.id.layout_hint).setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        id = intent.getStringExtra("id") ?: ""
        model.getShareData(id, this) { shareBean ->
            shareImage = shareBean?.userHeaderPic ?: "https://static.example/project/designer-h5/images/default/logo.png"
            shareContent = shareBean?.homepageSummary?.toString() ?: ""
            shareTitle = shareBean?.userNickName?.toString() ?: ""
            // This is the only place the shown code makes the share icon visible, so it appears
            // only after share data arrives.
            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        }
        //顶部留白：44 加上状态栏高度（dp）
        val top = 44 + BaseApplication.statusBarHeight / resources.displayMetrics.density
        JSHookAop.loadUrl(findViewById<BaseWebView>(R.id.wv_content), BaseWebView.WEB_HOST + "/designer/home-page/" + id + "?top=" + top)
        findViewById<BaseWebView>(R.id.wv_content).loadUrl(BaseWebView.WEB_HOST + "/designer/home-page/" + id + "?top=" + top)

        //监听滑动，实现导航栏滑动渐变效果
        findViewById<BaseWebView>(R.id.wv_content).setOnScrollChangeListener { view, i, i2, i3, i4 ->
            findViewById<RelativeLayout>(R.id.top_layout_2).alpha = min((i2 / 256f), 1f)
            // Dark status bar icons are used only once the second bar is over half opaque; exactly
            // 0.5 still keeps the default flags.
            if (findViewById<RelativeLayout>(R.id.top_layout_2).alpha > 0.5f) {
                this@DesignerDetailActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                this@DesignerDetailActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        // The page calls this to ask native code to refresh the followed list; it posts the event
        // and answers the page with an empty string.
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleRefeshFollowList") { data, function ->
            val jsonObject = JSONObject(data)
            RxBus.getInstance().post(RefreshAttentionList())
            function.onCallBack("")
        }

        //监听登录用户更新
        RxBus.getInstance().toObservable(this@DesignerDetailActivity, UserInfoUpdated::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { userInfoUpdated ->
            findViewById<BaseWebView>(R.id.wv_content).callHandler("handleRefreshHomePage", "", null)
        }
        // A role change reloads the whole page, while user or home info changes only call a JS
        // handler on the loaded page.
        RxBus.getInstance().toObservable(this@DesignerDetailActivity, RoleIdUpdated::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { roleIdUpdated -> findViewById<BaseWebView>(R.id.wv_content).reload() }
        //监听用户修改个人信息
        RxBus.getInstance().toObservable(this@DesignerDetailActivity, HomeInfoUpdated::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { homeInfoUpdated -> findViewById<BaseWebView>(R.id.wv_content).callHandler("handleRefreshHomeInfo", "", null) }

        //我的页面进来需要新手引导
        if (intent.getBooleanExtra("enterFromMineFragment", false)) {
            // The flag is saved before the hint is shown, so the hint appears at most once even if
            // it is never tapped; owners never see it.
            val hasShow = SPUtils.getInstance().getBoolean("hasShowHintOnDesignerDetail")
            if (hasShow || UserEntity.instance.isOwner()) {
                //nothing
            } else {
                SPUtils.getInstance().put("hasShowHintOnDesignerDetail", true)
                findViewById<FrameLayout>(R.id.layout_hint).visibility = View.VISIBLE
                // Any tap on the overlay hides it, and the click is then reported to the analytics
                // helper.
                findViewById<FrameLayout>(R.id.layout_hint).setOnClickListener(View.OnClickListener { view ->
                    findViewById<FrameLayout>(R.id.layout_hint).visibility = View.GONE
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                })
            }
        }

        findViewById<BaseWebView>(R.id.wv_content).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Both bars show the page title so that whichever one is visible reads the same.
                findViewById<TextView>(R.id.tv_title).text = title
                findViewById<TextView>(R.id.tv_title_2).text = title
            }
        }
    }

    /**
     * Handles the back and share buttons of both top bars, which share ids pairwise.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back, R.id.iv_back_2 -> {
                onBackPressed()
            }
            R.id.iv_share, R.id.iv_share_2 -> {
                // Shares the web view's current URL, which may differ from the one first loaded;
                // nothing happens while the URL is null, and the text fields may still be empty.
                findViewById<BaseWebView>(R.id.wv_content).url?.let {
                    ShareActivity.shareUrl(this@DesignerDetailActivity, shareTitle, shareContent, shareImage, it)
                }
            }
        }
    }

    override fun getCustomData(): String {
        // Returns a bare JSON fragment without braces; for example, id "abc" yields
        // "homepageId":"abc" .
        return " \"homepageId\":\"$id\" "
    }

}

/*
 * Shows a course column as a web page and lets the user share it or mark it as a favorite.
 * onCreate reads the column id, loads the page and asks DetailModel for share data, which fills
 * the share fields and sets the favorite icon's selected state. The page title is copied into the
 * header as it arrives. onClick handles back, share and favorite taps, and a successful favorite
 * change posts ColumnCollectUpdatedEvent. The WebView is resumed, paused and destroyed along with
 * the activity.
 */
package com.zenteria.designer.course.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.rxbus.ColumnCollectUpdatedEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.course.R
import com.zenteria.designer.login.view.share.ShareActivity

class ColumnDetailActivity : AppCompatActivity(), ICustomTrack {

    var id = 0
    private val model = DetailModel()
    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""
    private var shareVisible = View.INVISIBLE
    /**
     * Returns a key-value fragment with no braces; for example, id 12 gives "columnId":"12".
     */
    override fun getCustomData(): String {
        return "\"columnId\":\"$id\""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_course_column)
        // If the extra is missing, the id is 0, and both the page URL and the share request still
        // use 0.
        id = intent.getIntExtra("id", 0)
        findViewById<BaseWebView>(R.id.wv_content).apply {
            val url = BaseWebView.WEB_HOST + "/course/column/${this@ColumnDetailActivity.id}"
            JSHookAop.loadUrl(this, url)
            loadUrl(url)
        }
        model.getThemeShareData(id.toString(), this) {
            // A null result still shows the share icon, with an empty image and title.
            shareImage = it?.courseThemeImagepath?.toString() ?: ""
            shareContent = ""
            shareTitle = it?.courseThemeName?.toString() ?: ""
            shareVisible = View.VISIBLE
            findViewById<ImageView>(R.id.iv_share).visibility = shareVisible
            // A null result leaves the favorite icon unselected.
            findViewById<ImageView>(R.id.iv_collect).isSelected = it?.isFavorited ?: false
        }

        // This client is set after loading has started, so each title received replaces the header
        // text.
        findViewById<BaseWebView>(R.id.wv_content).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                findViewById<TextView>(R.id.tv_title).text = title
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_share -> {
                // Sharing uses the WebView's current URL, so after in-page navigation the link
                // points to the newer page; if the URL is null, nothing happens.
                findViewById<BaseWebView>(R.id.wv_content).url?.let {
                    ShareActivity.shareUrl(this, shareTitle, shareContent, shareImage, it)
                }
            }
            R.id.iv_collect -> {
                collect()
            }
        }
        // This runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onResume() {
        super.onResume()
        findViewById<BaseWebView>(R.id.wv_content).onResume()
    }

    override fun onPause() {
        // The WebView is paused before super.onPause, and in onDestroy it is destroyed before
        // super.onDestroy.
        findViewById<BaseWebView>(R.id.wv_content).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        findViewById<BaseWebView>(R.id.wv_content).destroy()
        super.onDestroy()
    }

    @LoginNeed
    private fun collect() {
        // The icon's selected state is the only record of the favorite status, and it decides
        // whether to remove or add.
        if (findViewById<ImageView>(R.id.iv_collect).isSelected) {
            model.cancelCollectColumn(id.toString(), this) {
                // Any code other than 200 leaves the icon unchanged and shows no message.
                if (it.code == 200) {
                    findViewById<ImageView>(R.id.iv_collect).isSelected = false
                    RxBus.getInstance().post(ColumnCollectUpdatedEvent())
                    ToastUtil.showShort("已取消收藏")
                }
            }

        } else {
            model.collectColumn(id.toString(), this) {
                if (it.code == 200) {
                    findViewById<ImageView>(R.id.iv_collect).isSelected = true
                    RxBus.getInstance().post(ColumnCollectUpdatedEvent())
                    ToastUtil.showShort("收藏成功~")
                }
            }
        }
    }
}

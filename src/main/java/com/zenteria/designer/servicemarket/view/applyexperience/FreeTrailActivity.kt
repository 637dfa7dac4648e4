/*
 * Hosts a full-screen web page under a transparent status bar and switches the status bar text
 * colour by scroll position. The URL passes the status bar height in dp as top. The page reports
 * sticky_top through the setScrollNavigator bridge handler, and the scroll listener compares
 * scrollY with that stored value.
 */
package com.zenteria.designer.servicemarket.view.applyexperience

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.servicemarket.R
import org.json.JSONObject

/**
 * 限时免费体验
 */
@Deprecated("废弃，使用通用CommonWebActivity,1.11删除")
class FreeTrailActivity : AppCompatActivity() {
    //c端h5顶部导航栏距离顶部的高度，默认px
    var stickyTop = 0.dp


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_trail)
        ImmersionBar.with(this).transparentStatusBar().init()
        val webView = findViewById<BaseWebView>(R.id.web_view)
        val url =
            "${BaseWebView.WEB_HOST}/free-trail?top=${UiUtils.px2dp(this, BaseApplication.statusBarHeight)}"
        webView.loadUrl(url)
        findViewById<BaseWebView>(R.id.web_view).registerHandler("setScrollNavigator") { data, _ ->
            stickyTop = JSONObject(data).optInt("sticky_top", 0).dp
        }
        findViewById<BaseWebView>(R.id.web_view).setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= stickyTop) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
            } else {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
            }
        }

    }

}

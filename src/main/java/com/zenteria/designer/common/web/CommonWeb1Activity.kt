/*
 * Shows the page given by the "url" extra in a WebView with JavaScript on and caching off. The
 * native toolbar can be hidden by an extra. The back arrow, the close button and the system back
 * key share one rule: return through web history first, except close, which always leaves.
 */
package com.zenteria.designer.common.web

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.getDp

import kotlinx.android.synthetic.main.activity_common_web.*

/**
 * Web 容器
 */
class CommonWeb1Activity : AppCompatActivity() {
    //透明状态栏距离顶部的位置
    var stickyTop: Int = 0.getDp
    var transparent = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)
        //isNavigation参数为true时隐藏原生标题栏
        if (intent.getBooleanExtra("isNavigation", false)) {
            tool_bar.visibility = View.GONE
        }

        // Clearing the cache and choosing LOAD_NO_CACHE makes every load go to the network rather
        // than to stored copies.
        wv_content.clearCache(true)
        wv_content.settings.javaScriptEnabled = true;
        wv_content.settings.setAppCacheEnabled(false)
        wv_content.settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setSafeBrowsingEnabled exists only from API 27, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            wv_content.settings.setSafeBrowsingEnabled(true)
        }
        // Without a "url" extra an empty about:blank page is loaded.
        var url = intent.getStringExtra("url") ?: "about:blank"
        wv_content.loadUrl(url)
        // Installing any WebViewClient keeps link navigation inside this WebView. Calling super
        // leaves each URL for the WebView to load itself.
        wv_content.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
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
        when (v.getId()) {
            R.id.iv_back -> {
                if (wv_content.canGoBack()) {
                    wv_content.goBack()
                } else {
                    // super.onBackPressed skips this class's override, so the activity closes
                    // without checking history again.
                    super.onBackPressed()
                }
            }
            R.id.iv_close -> {
                // Close leaves at once, even when web history remains.
                super.onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        if (wv_content.canGoBack()) {
            wv_content.goBack()
        } else {
            super.onBackPressed()
        }
    }

}

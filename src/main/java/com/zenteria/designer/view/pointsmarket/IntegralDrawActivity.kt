/*
 * Shows the points-market draw web page in a WebView and mirrors the page title into a title bar.
 * Fullscreen custom views from the page are attached to the content frame in landscape and removed
 * again in portrait. The WebView's resume, pause and destroy calls follow the activity lifecycle.
 * The back icon first walks the page history before leaving.
 */
package com.zenteria.designer.view.pointsmarket

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.R
import com.zenteria.designer.common.web.BaseWebView
import kotlinx.android.synthetic.main.activity_integral_draw.*

class IntegralDrawActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_draw)
        // Clears the cache, disk files included, before loading, so the draw page is fetched
        // fresh.
        wv_content.clearCache(true)
        JSHookAop.loadUrl(wv_content, BaseWebView.WEB_HOST + "/score-market/draw")
        wv_content.loadUrl(BaseWebView.WEB_HOST + "/score-market/draw")
        wv_content.setWebChromeClient(object : WebChromeClient() {
            // Holds the view passed to onShowCustomView so that onHideCustomView removes that same
            // view from the content frame.
            var view: View? = null

            // Shows the page's custom (video) view fullscreen in landscape
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                this.view = view
                view?.setBackgroundColor(Color.BLACK)
                findViewById<FrameLayout>(android.R.id.content).addView(view)
                // Forces landscape while the custom view is shown; onHideCustomView sets portrait,
                // not whatever orientation was in use before.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                findViewById<FrameLayout>(android.R.id.content).removeView(this.view)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title bar shows whatever title the page reports, updating on each new page.
                tv_title.text = title
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView along with the activity to match the pause in onPause.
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

    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                // The back icon steps back through page history first and only leaves the activity
                // when there is no history; the close icon always leaves.
                if (wv_content.canGoBack()) wv_content.goBack()
                else onBackPressed()
            }
            R.id.iv_close -> onBackPressed()
        }
    }
}

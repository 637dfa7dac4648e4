/*
 * Shows a JavaScript-enabled WebView for the "url" intent extra and exposes a "clickListener"
 * object whose goBack closes the activity. Its chrome client handles fullscreen video in the same
 * way as the general web activity. File inputs on the page open CameraCutImage.selectOneImage, and
 * the chosen image's realUri is passed back through the callback stored in mUploadCallbackAboveL.
 * onActivityResult forwards every activity result to CameraCutImage.onCameraResult.
 */
package com.zenteria.designer.common.web

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.R
import com.zenteria.designer.common.imagepicker.CameraCutImage

import kotlinx.android.synthetic.main.activity_customer_service.*

class CustomerServiceActivity : AppCompatActivity() {
    // Kept from onShowFileChooser until the picker delivers an image; a later chooser request
    // replaces it.
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_service)
        // Pages reach this object as window.clickListener, and only methods marked with
        // JavascriptInterface can be called from script.
        web_view.addJavascriptInterface(HandlerInterface(), "clickListener")
        web_view.settings.javaScriptEnabled = true
        web_view.settings.loadsImagesAutomatically = true
        // File access is on for the WebView, but the next two settings stop file URLs from reading
        // other files or other origins.
        web_view.settings.allowFileAccess = true
        web_view.settings.allowFileAccessFromFileURLs = false
        web_view.settings.allowUniversalAccessFromFileURLs = false
        web_view.webChromeClient = object : WebChromeClient() {
            var view: View? = null

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                this.view = view
                view?.setBackgroundColor(Color.BLACK)
                findViewById<FrameLayout>(android.R.id.content).addView(view)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                findViewById<FrameLayout>(android.R.id.content).removeView(view)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            // The title is received but not shown anywhere.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                CameraCutImage.getInstances().selectOneImage(this@CustomerServiceActivity) {
                    mUploadCallbackAboveL?.onReceiveValue(arrayOf(it.realUri))
                }
                // Returning true tells the WebView that this code handles the chooser and will
                // answer through filePathCallback.
                return true
            }
        }
        val url = intent.getStringExtra("url") ?: "about:blank"
        JSHookAop.loadUrl(web_view, url)
        web_view.loadUrl(url)
    }

    inner class HandlerInterface {
        @JavascriptInterface
        fun goBack() {
            // Finishes the activity whatever the web history holds.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
    }

}

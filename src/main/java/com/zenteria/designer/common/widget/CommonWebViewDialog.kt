/*
 * Bottom sheet that shows a titled page in a WebView almost as tall as the screen. initCustomView
 * inflates the layout into the sheet's slidingLayout, sizes it, then loads content either as a URL
 * or as inline HTML, and the companion helper builds the sheet with the Bottom_Sheet_Dialog_style
 * theme and shows it at once.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet

/**
 * 底部加载网页
 * */
class CommonWebViewDialog(context: Context, theme: Int, var content: String, var title: String) :
    BaseBottomSheet(context, theme) {

    companion object {
        /**
         * Takes title before content while the constructor takes content before title; the
         * returned dialog lets the caller dismiss it later.
         */
        fun showCommonWebViewDialog(context: Context, title: String, content: String): CommonWebViewDialog {
            val dialog = CommonWebViewDialog(context, R.style.Bottom_Sheet_Dialog_style, content, title)
            dialog.show()
            return dialog
        }
    }

    override fun onBottomSheetShow() {}

    override fun onBottomSheetDismiss() {}

    override fun initCustomView() {
        val view = LayoutInflater.from(context).inflate(R.layout.common_web_view_dialog, null)
        slidingLayout.addView(view)
        // For example, a 2340 px screen and an 80 px status bar give a 2260 px sheet height.
        val screenHeight = UiUtils.getScreenHeight(context) - BaseApplication.statusBarHeight
        // The fallback covers a view with no layout params; assigning them back below applies the
        // new size.
        val per = view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        per.width = ViewGroup.LayoutParams.MATCH_PARENT
        per.height = screenHeight
        view.layoutParams = per
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        setContentView(slidingLayout)

        val webView = view.findViewById<WebView>(R.id.web_view)
        slidingLayout.mTarget = webView

        // URLs are loaded directly, anything else is treated as HTML markup
        if (content.startsWith("http") || content.startsWith("file:android_asset") || content.startsWith("file:///android_asset")) {
            // The same arguments go to JSHookAop first and then to the WebView itself; a string
            // starting with https passes the http check, while one like <p>Hi</p> goes to
            // loadDataWithBaseURL as UTF-8 HTML with no base URL.
            JSHookAop.loadUrl(webView, content)
            webView.loadUrl(content)
        } else {
            JSHookAop.loadDataWithBaseURL(webView, null, content, "text/html", "utf-8", null)
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Shows a column's detail page as web content, loaded from BaseWebView.WEB_HOST plus the column id
 * taken from the intent extra "id". onCreate also requests the column's share info through
 * DetailModel. When that info arrives, it stores the image, title and description and reveals the
 * share button. Each onResume calls the page's handleRefreshModels handler, and getCustomData
 * supplies the column id for tracking.
 */
package com.zenteria.designer.model.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.model.R

class ColumnDetailActivity : AppCompatActivity(), ICustomTrack {

    var id = ""

    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""

    private val model = DetailModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_model_column)
        id = intent.getStringExtra("id") ?: ""

        val wv = findViewById<BaseWebView>(R.id.wv_content)
        val url = BaseWebView.WEB_HOST + "/material/column/" + id
        JSHookAop.loadUrl(wv, url)
        wv.loadUrl(url)

        // The callback runs on the main thread, so it can touch the view directly; null fields
        // become empty strings.
        model.getColumnShareData(id, this) {
            shareImage = it?.imagePath?.toString() ?: ""
            shareContent = it?.description ?: ""
            shareTitle = it?.name?.toString() ?: ""
            findViewById<View>(R.id.iv_share).visibility = View.VISIBLE
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_share -> {
                // Nothing is shared while the WebView has no URL; otherwise its current URL is
                // what gets shared.
                findViewById<BaseWebView>(R.id.wv_content)?.url?.let {
                    ShareActivity.shareUrl(this, shareTitle, shareContent, shareImage, it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        findViewById<BaseWebView>(R.id.wv_content).callHandler("handleRefreshModels", "", null)
    }

    override fun getCustomData(): String {
        // For id 42 this returns "columnId":"42", a JSON fragment without braces.
        return "\"columnId\":\"" + id + "\""
    }
}

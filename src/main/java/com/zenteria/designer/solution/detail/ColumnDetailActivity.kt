/*
 * Shows a column detail page by loading a web URL built from the "id" intent extra into a
 * BaseWebView, and fetches share data for the same id through DetailModel. The share icon is made
 * visible only in that fetch's callback, after the title, content and image fields are filled.
 * getCustomData reports the id for tracking.
 */
package com.zenteria.designer.solution.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R

/**
 * 专栏详情页面
 * @包名：com.zenteria.designer.solution.detail
 */
class ColumnDetailActivity : AppCompatActivity(), ICustomTrack {

    var id = ""
    private var shareImage: String = ""
    private var shareTitle: String = ""
    private var shareContent: String = ""
    private val model: DetailModel = DetailModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_solution_column)
        // A missing extra leaves id empty, so the URL ends in "/column/".
        id = intent.getStringExtra("id") ?: ""
        findViewById<BaseWebView>(R.id.wv_content).apply {
            val url = BaseWebView.WEB_HOST + "/scheme/column/${this@ColumnDetailActivity.id}"
            JSHookAop.loadUrl(this, url)
            loadUrl(url)
        }

        model.getColumnShareData(id, this) { dataBean ->
            shareImage = dataBean?.appCoverPic ?: ""
            shareContent = dataBean?.remark ?: ""
            shareTitle = dataBean?.title ?: ""
            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_share -> {
                // The view's current URL is shared, which may differ from the initial one after
                // in-page navigation; a null URL shares nothing.
                val url = findViewById<BaseWebView>(R.id.wv_content).url
                if (url != null) {
                    ShareActivity.shareUrl(this, shareTitle, shareContent, shareImage, url)
                }
            }
        }
    }

    /**
     * Returns a JSON member without braces, e.g. id "42" gives "columnId":"42".
     */
    override fun getCustomData(): String = "\"columnId\":\"$id\""
}

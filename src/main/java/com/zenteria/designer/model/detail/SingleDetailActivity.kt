/*
 * Shows one single model as a web page and lets the user share it. onCreate loads the page for the
 * id and fetches the share data. The fetch callback fills the share fields, reveals the share icon
 * and takes the analytics properties from the result's trace info. It also registers a handler
 * that the page can call to post RefreshModels on RxBus.
 */
package com.zenteria.designer.model.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.model.R
import org.json.JSONObject

/**
 * @package: com.zenteria.designer.model.detail
 * @description: 单体模型详情页
 */
class SingleDetailActivity : AppCompatActivity(), ICustomTrack {
    private val model = DetailModel()

    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""
    /**
     * Null until the share data arrives, and it stays null if the result or its traceInfo is null.
     */
    private var properties: JSONObject? = null

    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_single)

        id = intent.getStringExtra("id") ?: ""

        val wvContent = findViewById<BaseWebView>(R.id.wv_content)
        val url = BaseWebView.WEB_HOST + "/material/single-model/" + id
        JSHookAop.loadUrl(wvContent, url)
        wvContent.loadUrl(url)

        model.getSingleShareData(id, this) {
            shareImage = "${it?.imagePath}"
            shareContent = it?.description ?: ""
            shareTitle = "${it?.name}"

            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE

            properties = it?.traceInfo?.toJsonObject()
        }

        // When the page reports a model update, subscribers to RefreshModels on RxBus are
        // notified, then the page gets an empty reply.
        wvContent.registerHandler("handleModelUpdate")
        { _, callback ->
            RxBus.getInstance().post(RefreshModels())

            callback.onCallBack("")
        }
    }

    @SuppressLint("NonConstantResourceId")
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_share -> {
                val wvContent = findViewById<BaseWebView>(R.id.wv_content)
                val url = wvContent.url
                // With no page loaded the URL is null and nothing is shared.
                if (url != null) {
                    // The string template turns a null properties into the text "null".
                    ShareActivity.shareUrl(
                        this,
                        shareTitle,
                        shareContent,
                        shareImage,
                        url,
                        "$properties"
                    )
                }
            }
        }
    }

    override fun getCustomData(): String {
        // Has the same shape as the scene page but is keyed by modelId, e.g. id 7 gives
        // "modelId":"7".
        return "\"modelId\":\"$id\""
    }

    private fun track(name: String) {
        TrackModel.sTrack(name, properties)
    }
}

/*
 * Shows one scene model as a web page inside a BaseWebView and lets the user share it. onCreate
 * loads the page for the given id and asks DetailModel for the share data. That callback fills the
 * share fields and analytics properties, then reveals the share icon. onClick passes those values,
 * with the web view's current URL, to ShareActivity. Each onResume asks the page to refresh its
 * models.
 */
package com.zenteria.designer.model.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.model.R
import org.json.JSONObject

/**
 * @package: com.zenteria.designer.model.detail
 * @description: 场景模型详情页
 */
class SceneDetailActivity : AppCompatActivity(), ICustomTrack {
    private val model = DetailModel()

    /**
     * The share text stays empty until the getSceneShareData callback runs.
     */
    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""
    /**
     * Filled by setProperties and sent with the share as a JSON string.
     */
    private val properties = JSONObject()

    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_scene)

        // A missing extra gives an empty id, so the page URL ends in "/scene-model/".
        id = intent.getStringExtra("id") ?: ""

        val wvContent = findViewById<BaseWebView>(R.id.wv_content)
        val url = BaseWebView.WEB_HOST + "/material/scene-model/" + id
        JSHookAop.loadUrl(wvContent, url)
        wvContent.loadUrl(url)

        model.getSceneShareData(id, this) {
            // A null result or null imagePath yields the text "null" here, while description falls
            // back to "".
            shareImage = "${it?.imagePath}"
            shareContent = it?.description ?: ""
            shareTitle = "${it?.name}"

            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE

            setProperties()
        }
    }

    override fun onResume() {
        super.onResume()

        val wvContent = findViewById<BaseWebView>(R.id.wv_content)
        // Sent with empty data and no response callback, so any reply from the page is ignored.
        wvContent.callHandler(
            "handleRefreshModels",
            "",
            null
        )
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
                    ShareActivity.shareUrl(
                        this,
                        shareTitle,
                        shareContent,
                        shareImage,
                        url,
                        properties.toString()
                    )

                }
            }
        }
    }

    /**
     * put replaces existing keys, so repeated calls leave a single set of these three values.
     */
    private fun setProperties() {
        properties.put("detail_type", "场景模型")
        properties.put("detail_id", id)
        properties.put("detail_name", shareTitle)
    }

    private fun track(name: String) {
        TrackModel.sTrack(name, properties)
    }

    /**
     * Returns a JSON member without braces, e.g. id 42 gives "sceneId":"42".
     */
    override fun getCustomData(): String {
        return "\"sceneId\":\"$id\""
    }
}

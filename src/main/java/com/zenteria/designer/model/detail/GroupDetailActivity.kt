/*
 * Shows a combined-model detail page in a BaseWebView, built from BaseWebView.WEB_HOST,
 * "/material/combined-model/" and the intent's "id" extra. Share info from
 * DetailModel.getGroupShareData fills the share fields and reveals the share button. It then fills
 * the analytics properties, which the share action passes to ShareActivity as a JSON string.
 * onResume asks the page to run its handleRefreshModels handler, and getCustomData exposes the id
 * as combinedId.
 */
package com.zenteria.designer.model.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.model.R
import org.json.JSONObject

class GroupDetailActivity : AppCompatActivity(), ICustomTrack {

    var id = ""

    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""

    private val model = DetailModel()

    /**
     * Holds detail_type, detail_id and detail_name only after share info arrives; until then
     * toString() gives "{}".
     */
    private val properties = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_group)
        id = intent.getStringExtra("id") ?: ""

        val wv = findViewById<BaseWebView>(R.id.wv_content)
        val url = BaseWebView.WEB_HOST + "/material/combined-model/" + id
        JSHookAop.loadUrl(wv, url)
        wv.loadUrl(url)

        model.getGroupShareData(id, this) {
            shareImage = it?.imagePath?.toString() ?: ""
            shareContent = it?.description ?: ""
            shareTitle = it?.name?.toString() ?: ""
            findViewById<View>(R.id.iv_share).visibility = View.VISIBLE

            // This must come after the shareTitle assignment, because detail_name is read from
            // shareTitle.
            setProperties()
        }
    }

    override fun onResume() {
        super.onResume()

        findViewById<BaseWebView>(R.id.wv_content).callHandler("handleRefreshModels", "", null)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_share -> {
                // Unlike the column screen, this share also passes the analytics properties,
                // serialized to a JSON string.
                findViewById<BaseWebView>(R.id.wv_content)?.url?.let {
                    ShareActivity.shareUrl(
                        this,
                        shareTitle,
                        shareContent,
                        shareImage,
                        it,
                        properties.toString()
                    )
                }
            }
        }
    }

    override fun getCustomData(): String {
        // For id 7 this yields "combinedId":"7".
        return "\"combinedId\":\"" + id + "\""
    }

    private fun setProperties() {
        // Each put replaces any earlier value under the same key, so a repeated response does not
        // add entries.
        properties.put("detail_type", "组合模型")
        properties.put("detail_id", id)
        properties.put("detail_name", shareTitle)
    }

    private fun track(name: String) {
        TrackModel.sTrack(name, properties)
    }

}

/*
 * Shows an effect picture's detail page in a web view while its share data loads, and reveals the
 * share button once that data arrives. Sharing sends the web view's current URL with the fetched
 * name and image.
 */
package com.zenteria.designer.solution.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R

class PictureDetailActivity : AppCompatActivity(), ICustomTrack {
    var id = 0
    var renderId = 0
    private var imagePath: String = ""
    private var schemeName: String = ""

    private val model = DetailModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_picture)

        // Missing extras default to 0, and a renderId of 0 leaves the render parameter off the
        // URL.
        id = intent.getIntExtra("id", 0)
        renderId = intent.getIntExtra("renderId", 0)

        model.getPictureShareData(id, this) {
            // A null field becomes the text "null" here, because toString is called on the
            // nullable result.
            imagePath = it?.fileFullPath.toString()
            schemeName = it?.schemeName.toString()
            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        }

        // For id 12 and renderId 3 the URL ends in /scheme/meitu/12?renderId=3.
        val url = if (renderId == 0) {
            "${BaseWebView.WEB_HOST}/scheme/meitu/$id"
        } else {
            "${BaseWebView.WEB_HOST}/scheme/meitu/$id?renderId=$renderId"
        }

        findViewById<BaseWebView>(R.id.wv_content).apply {
            loadUrl(url)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_share -> {
                // 分享网页当前显示的地址
                findViewById<BaseWebView>(R.id.wv_content).url?.let {
                    ShareActivity.shareUrl(this, schemeName, "", imagePath, it)
                }
            }
        }
    }

    override fun getCustomData(): String {
        // Returns comma-separated key-value pairs without braces, with both numbers quoted, for
        // example "effectId":"12", "renderId":"0".
        return "\"effectId\":\"$id\", \"renderId\":\"$renderId\""
    }
}

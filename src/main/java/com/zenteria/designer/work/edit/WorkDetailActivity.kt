/*
 * Shows a scheme as a web page whose URL is built from the intent's "schemeType" and "id" extras.
 * When the page calls the "handleSchemeEdit" bridge handler, an OperateDialog built with the same
 * id and type is shown. Any activity result of RESULT_OK reloads the page.
 */
package com.zenteria.designer.work.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.work.R
import kotlinx.android.synthetic.main.activity_detail_work.*

@Deprecated("已废弃")
class WorkDetailActivity : AppCompatActivity() {

    private lateinit var dialog: OperateDialog

    private var schemeId = ""
    private var schemeType = 0

    fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_work)

        schemeType = intent.getIntExtra("schemeType", 0)
        schemeId = (intent.getStringExtra("id") ?: "")

        dialog = OperateDialog(this, schemeId, schemeType)

        // Only type 0 uses the plain origin path; any other value uses the custom path. For
        // example, type 3 with id "a1" loads WEB_HOST + "/scheme/origin/custom/a1".
        if (schemeType == 0) {
            wv_content.loadUrl("${BaseWebView.WEB_HOST}/scheme/origin/$schemeId")
        } else {
            wv_content.loadUrl("${BaseWebView.WEB_HOST}/scheme/origin/custom/$schemeId")
        }

        wv_content.registerHandler("handleSchemeEdit") { data, function ->
            dialog.show()
            // The handler ignores the data the page sends and answers with an empty string right
            // after showing the dialog.
            function.onCallBack("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result reloads the page.
        if (resultCode == Activity.RESULT_OK) {
            wv_content.reload()
        }
    }
}

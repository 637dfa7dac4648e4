/*
 * Shows the data-analysis page in a web view at a fixed path under BaseWebView.WEB_HOST. The back
 * button first steps back through the web view's own history and closes the screen only when there
 * is none left.
 */
package com.zenteria.designer.work.analyse

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.work.R
import kotlinx.android.synthetic.main.activity_data_analyse.*

class DataAnalyseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_analyse)

        val url = "${BaseWebView.WEB_HOST}/workbench/data-analysis"
        wv_content.loadUrl(url)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                if (wv_content.canGoBack()) wv_content.goBack() else onBackPressed()
            }
        }
        // Runs after the when block, so every clicked view is reported to the tracker, including
        // ids that the when does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

/*
 * Shows the string passed in the "url" intent extra and lets the user copy it: tapping that text
 * puts it on the clipboard through clipToTheBoard and shows a short toast, while the close icon
 * goes back.
 */
package com.zenteria.designer.common.web

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.clipToTheBoard

class RejectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reject)
        // A missing extra yields null, which leaves the text view empty.
        findViewById<TextView>(R.id.tv_url).text = intent.getStringExtra("url")
    }


    @SensorsDataTrackViewOnClick
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                onBackPressed()
            }
            R.id.tv_url -> {
                findViewById<TextView>(R.id.tv_url).text.toString().clipToTheBoard(this)
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

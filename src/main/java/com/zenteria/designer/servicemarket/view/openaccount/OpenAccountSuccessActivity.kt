/*
 * Shows a fixed confirmation screen after an account is opened. Its only control is the back
 * image, which closes the screen, and launchFrom opens it from any Activity.
 */
package com.zenteria.designer.servicemarket.view.openaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.servicemarket.R

class OpenAccountSuccessActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_open_account_success)
    findViewById<ImageView>(R.id.iv_back).setOnClickListener {
      finish()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  companion object {
    /**
     * Sends a plain explicit Intent with no extras or flags.
     */
    fun launchFrom(activity: Activity) {
      activity.startActivity(Intent(activity, OpenAccountSuccessActivity::class.java))
    }
  }
}

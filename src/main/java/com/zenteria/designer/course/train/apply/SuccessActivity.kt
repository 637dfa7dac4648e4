/*
 * Shows the application-success screen, with back to leave it and a study action that opens
 * CodeViewerActivity.
 */
package com.zenteria.designer.course.train.apply

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zenteria.designer.course.R
import com.zenteria.designer.course.train.detail.CodeViewerActivity

class SuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_success_train)

    }

    fun onClick(v: View) {

        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_study -> {
                startActivity(Intent(this, CodeViewerActivity::class.java).apply {
                    // Forwards the "code" extra this activity was started with; if it is absent,
                    // null is passed on.
                    putExtra("code", intent.getStringExtra("code"))
                })
            }
        }
    }
}

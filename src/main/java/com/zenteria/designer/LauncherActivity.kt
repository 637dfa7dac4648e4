package com.zenteria.designer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.launcher.ProtocolFragment0

/**
 * The app's start: asks for privacy consent (ProtocolFragment0) until it is stored, then opens the
 * main screen.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BaseApplication.isPrivacyAgree) {
            startMainActivity()
        } else if (savedInstanceState == null) {
            ProtocolFragment0().show(supportFragmentManager, "0")
        }
    }

    fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}

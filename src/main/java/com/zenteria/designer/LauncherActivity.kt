package com.zenteria.designer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.launcher.ProtocolFragment0

/**
 * The app's start: asks for privacy consent (ProtocolFragment0) until it is stored, and again after
 * the settings' revoke set "isFirstToApp"; then opens the guide on a first start, else the main screen.
 */
class LauncherActivity : AppCompatActivity() {

    private val preferences by lazy { BaseModel().sharedPreferences }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BaseApplication.isPrivacyAgree && !preferences.getBoolean("isFirstToApp", true)) {
            startMainActivity()
        } else if (savedInstanceState == null) {
            ProtocolFragment0().show(supportFragmentManager, "0")
        }
    }

    fun startMainActivity() {
        val first = preferences.getBoolean("isFirstToApp", true)
        preferences.edit().putBoolean("isFirstToApp", false).apply()
        startActivity(Intent(this, if (first) GuideActivity::class.java else MainActivity::class.java))
        finish()
    }
}

/*
 * Confirms that the personal-information file will be emailed, showing the address from the
 * "email" extra inside a fixed 72-hour message. Back navigation, from either the back key or exit,
 * opens PrivacySettingActivity instead of returning to the email screens.
 */
package com.zenteria.designer.view.export

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.R
import com.zenteria.designer.view.privacysetting.PrivacySettingActivity

/**
 * @ClassName : 导出成功页面
 */
@SuppressLint("SetTextI18n")
class ExportSuccessActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_success)

        findViewById<TextView>(R.id.tv_email).text = "个人信息文件将会在72小时内发送到你的邮箱${intent.getCharSequenceExtra("email")}"
    }

    fun exit(v: View){
        onBackPressed()
    }

    /**
     * super is not called, so this activity is not finished here; a new PrivacySettingActivity is
     * started on top of it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, PrivacySettingActivity::class.java))
    }
}

/*
 * Shows privacy settings: a server-side switch letting others view the user's page, a local push
 * switch and a link to the personal-info export screen. The server switch row is shown only when
 * logged in. Its current value is fetched through the presenter, and each toggle is sent back with
 * the homepage id.
 */
package com.zenteria.designer.view.privacysetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.view.export.PersonInfoActivity
import kotlinx.android.synthetic.main.activity_privacy_setting.*

class PrivacySettingActivity : BaseMvpActivity<String, PrivacySettingContact.View, PrivacySettingContact.Presenter>(),
        PrivacySettingContact.View {

    // The cast of mPresenter only works once the first inject call has assigned it. The second
    // call then fills the presenter's @Inject model.
    override fun injectPresenter() {
        val component = DaggerPrivacySettingComponent.builder()
                .privacySettingModule(PrivacySettingModule(this))
                .build()
        component.inject(this)
        component.inject(mPresenter as PrivacySettingPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_setting)
        initView()
        initData()
    }

    private fun initView() {
        if (UserEntity.isLogin()) {
            rr_allow.visibility = View.VISIBLE
            // Each toggle sends 1 for on and 0 for off, with the homepageId extra. A missing id is
            // sent as an empty string.
            sb_allow.setOnCheckedChangeListener { buttonView, isChecked ->
                val id = intent.getStringExtra("homepageId")
                mPresenter.upstate((if (isChecked) 1 else 0), id ?: "")
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView) // AOP add trace
            }
        } else {
            rr_allow.visibility = View.GONE
        }
        iv_back.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it) // AOP add trace
        }
        // The push flag is kept only in shared preferences named after the package, under
        // push_switch.
        push_allow.setOnCheckedChangeListener { buttonView, isChecked ->
            val sf = getSharedPreferences(packageName, MODE_PRIVATE)
            sf.edit().putBoolean("push_switch", isChecked).apply()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView) // AOP add trace
        }
        rl_export.setOnClickListener {
            startActivity(Intent(this, PersonInfoActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it) // AOP add trace
        }
    }

    private fun initData() {
        val sf = getSharedPreferences(packageName, MODE_PRIVATE)
        // Defaults to false when the key has never been written, so push starts off.
        val isPush = sf.getBoolean("push_switch", false)
        push_allow.isChecked = isPush

        // A guest never asks the server, which matches the hidden row in initView.
        if (UserEntity.isLogin())mPresenter.getState()
    }

    override fun success(data: String) {
    }

    override fun onUpdateStateSuccess() {
    }

    // Only a value of exactly 1 checks the switch; 0 or any other number leaves it off.
    override fun onGetStateSuccess(type: Int) {
        sb_allow.isChecked = type == 1
    }

    companion object{
        /**
         * homepageId may be null; the toggle listener turns a missing extra into an empty string.
         */
        fun launchFrom(activity: Activity, homepageId: String?){
            val intent = Intent(activity, PrivacySettingActivity::class.java)
            intent.putExtra("homepageId", homepageId)
            activity.startActivity(intent)
        }
    }
}

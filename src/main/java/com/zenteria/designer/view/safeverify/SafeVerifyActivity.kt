/*
 * Verifies the user's phone before opening WriteEmailActivity. Either send button first gets a
 * ticket from MagicShellHelper.generate for the mobile, then asks the presenter to send an SMS
 * code. On success the screen swaps layout_get_code for layout_verify_code, and countdown values
 * passed to updateCountDown drive tv_get_code. Submitting et_code calls verifyCode with type BIND.
 * A verified code shows a toast, then opens the email screen after 300 ms and finishes.
 */
package com.zenteria.designer.view.safeverify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.getSpecialMobile
import com.zenteria.designer.data.VerifyCodeResponse
import com.zenteria.designer.view.export.WriteEmailActivity
import com.zenteria.designer.view.magicshell.MagicShellHelper
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_safe_verify.*
import java.util.concurrent.TimeUnit

class SafeVerifyActivity : BaseMvpActivity<String, SafeVerifyContact.View, SafeVerifyContact.Presenter>(), SafeVerifyContact.View {
    lateinit var mobile: String
    /**
     * Built in onCreate with this activity passed twice; it must exist before any send button is
     * tapped.
     */
    private lateinit var shellHelper: MagicShellHelper


    override fun injectPresenter() {
        val component: SafeVerifyComponent = DaggerSafeVerifyComponent.builder().safeVerifyModule(SafeVerifyModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as SafeVerifyPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_verify)

        shellHelper = MagicShellHelper(this, this)
        // A missing extra becomes an empty string, so the presenter and the display never get
        // null.
        mobile = intent.getStringExtra("mobile") ?: ""
        initView()
        initData()
    }

    private fun initView() {
        iv_back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it) // AOP add trace
        }
        tv_mobile.text = "+86 ${getSpecialMobile(mobile)}"
        tv_submit.setOnClickListener {
            // Inside this lambda, it is the value generate hands back, passed on as the ticket.
            // The it given to trackViewOnClick below is the clicked view.
            shellHelper.generate(MagicShellHelper.APP_SendVerificationCode, mobile) {
                mPresenter.requestVerificationCode(mobile,it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it) // AOP add trace
        }

        tv_mobile_1.text = "短信验证码已发送到 +86 ${getSpecialMobile(mobile)}"

        ButtonClickVerify(tv_verify_code).addEditText(et_code)
        tv_verify_code.setOnClickListener {
            // The typed code is trimmed before sending, so surrounding spaces do not count.
            mPresenter.verifyCode("BIND", mobile, et_code.text.toString().trim())
            SensorsDataAutoTrackHelper.trackViewOnClick(it) // AOP add trace
        }

        // Resends through the same ticket flow as tv_submit, used once the verify layout is
        // showing.
        tv_get_code.setOnClickListener {
            shellHelper.generate(MagicShellHelper.APP_SendVerificationCode, mobile) {
                mPresenter.requestVerificationCode(mobile,it)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it) // AOP add trace
        }
    }

    override fun requestVerificationCodeSuccess() {
        layout_get_code.visibility = View.GONE
        layout_verify_code.visibility = View.VISIBLE
        toast("验证码已发送至手机")
    }

    override fun updateCountDown(second: Int) {
        // A positive second, such as 42, disables the button and shows the bind_mobile_count_down
        // format with 42. Zero or less enables it again with the resend label.
        if (second > 0) {
            tv_get_code.isEnabled = false
            tv_get_code.text = String.format(getString(R.string.bind_mobile_count_down), second)
        } else {
            tv_get_code.isEnabled = true
            tv_get_code.text = "重新获取"
        }
    }

    override fun onVerifyCodeSuccess(data: VerifyCodeResponse) {
        toast("验证成功")
        // Waits 300 ms, then opens WriteEmailActivity and finishes this screen; errors are only
        // printed.
        Observable.timer(300,TimeUnit.MILLISECONDS)
            .compose(RxUtils.transformerThread())
            .subscribe({
                startActivity(Intent(this, WriteEmailActivity::class.java))
                finish()
            },{
                it.printStackTrace()
            })
    }

    private fun initData() {

    }

    override fun success(data: String) {
    }

    companion object{
        fun launchFrom(activity: Activity, mobile: String?){
            val intent = Intent(activity, SafeVerifyActivity::class.java)
            intent.putExtra("mobile", mobile)
            // Started for result with request code 100, so the caller hears back when this screen
            // finishes.
            activity.startActivityForResult(intent, 100)
        }
    }
}

/*
 * Confirms a QR-code web login, started through launchFrom, which stores the QR URL in the intent.
 * Login sends a ScanWebLoginRequest with last argument 1. Any exit sends the same URL with last
 * argument 0 before closing. When a confirmation succeeds, the presenter calls success, which
 * shows a toast and finishes.
 */
package com.zenteria.designer.view.loginweb

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.data.request.ScanWebLoginRequest

import kotlinx.android.synthetic.main.activity_login_web.*

/**
 * @desc  扫码登陆弹窗
 */
class LoginWebActivity : BaseMvpActivity<String, LoginWebContact.View, LoginWebContact.Presenter>(), LoginWebContact.View {

    // The first inject fills mPresenter and the second fills the presenter's own @Inject model, so
    // the order matters. The cast expects the module to provide a LoginWebPresenter.
    override fun injectPresenter() {
        DaggerLoginWebComponent.builder().loginWebModule(LoginWebModule(this)).build().also {
            it.inject(this)
            it.inject(mPresenter as LoginWebPresenter)
        }
    }

    companion object {
        /**
         * address goes into the extras, but this class reads only qrUrl.
         */
        fun launchFrom(context: Context, address: String, qrUrl: String) {
            val intent = Intent(context, LoginWebActivity::class.java)
            intent.putExtra("address", address)
            intent.putExtra("qrUrl", qrUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_web)
        // If getUserInfo returns null, the name appears as the text "null".
        tv_account.text = "账号" + UserEntity.getInstance().getUserInfo()?.userName + "在其它设备登录"
        iv_back.setOnClickListener {
            this.onBackPressed()
        }
        tv_cancel.setOnClickListener {
            this.onBackPressed()
        }
        tv_login.setOnClickListener {
            mPresenter.loginToWeb(ScanWebLoginRequest(intent.getStringExtra("qrUrl"), 0, 1))
        }

    }

    // The cancel button and back icon also come here, so every exit reports the refusal. The
    // request is sent and the screen closes without waiting for the reply.
    override fun onBackPressed() {
        mPresenter.loginToWeb(ScanWebLoginRequest(intent.getStringExtra("qrUrl"), 0, 0))
        super.onBackPressed()
    }

    override fun success(data: String) {
        toast("登录成功")
        finish()
    }

}

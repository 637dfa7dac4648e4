package com.jalnelia.sdk.login.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.jalnelia.sdk.login.R
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.common.LoginService
import com.jalnelia.sdk.login.data.AccountListData
import com.jalnelia.sdk.login.data.BaseResponse
import com.jalnelia.sdk.login.data.LoginResult
import com.jalnelia.sdk.login.receiver.SelectAccountReceiver
import com.jalnelia.sdk.login.widget.LoadingDialog
import com.jalnelia.sdk.share.ShareCallback
import com.jalnelia.sdk.share.ShareManager
import com.jalnelia.sdk.share.utils.Util

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import org.json.JSONObject

class LoginActivity : AppCompatActivity(), TokenResultListener, ShareCallback {

    private var accountListData: AccountListData? = null
    private var mLoadingDialog: LoadingDialog? = null
    private var mAuthHelper: PhoneNumberAuthHelper? = null
    private val receiver = SelectAccountReceiver()
    private var isCheck: Boolean = false

    companion object {
        /**
         * These are read only when the auth page is configured in onCreate, so they must be
         * assigned before this activity starts.
         */
        var url1: String = ""
        var url2: String = ""
    }

    //微信
    private val wechat: Int = if (ShareManager.weChatManager?.wxAppId?.isNotEmpty() == true) 1 else 0

    //QQ
    private val qq: Int = if (ShareManager.qqManager?.qqAppId?.isNotEmpty() == true) 1 else 0

    //网页的路径
    private val url: String = "/m/login?frame=app&agreement=1&showWechat=$wechat&showQQ=$qq&showOtherLogin=1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before init() starts the token request, so an account choice can always reach
        // the receiver. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, SelectAccountReceiver.SELECT_ACCOUNT_FILTER)
        init()
    }

    private fun init() {
        val authInfo = Util.getConfigValue(this, "AUTH_INFO")
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, this)
        mAuthHelper?.setAuthSDKInfo(authInfo)
        configLoginTokenPort()
        //调用接口获取token
        mAuthHelper?.getLoginToken(this, 5000)
        mLoadingDialog = LoadingDialog(this)
        mLoadingDialog?.show()
    }

    private fun configLoginTokenPort() {
        // Earlier registrations are cleared first, so a repeated configuration doesn't stack
        // custom layouts.
        mAuthHelper?.removeAuthRegisterXmlConfig()
        mAuthHelper?.removeAuthRegisterViewConfig()
        mAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder().setLayout(R.layout.sdk_login_activity_one_key, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    val mTvHint = findViewById(R.id.tv_hint) as TextView
                    mTvHint.text = Util.getConfigValue(this@LoginActivity, "WELCOME_STRING")
                    //微信
                    findViewById(R.id.iv_wechat).apply {
                        visibility = if (ShareManager.weChatManager?.wxAppId?.isNotEmpty()==true) View.VISIBLE else View.GONE
                        setOnClickListener {
                            // WeChat and QQ login stay blocked until the privacy checkbox state,
                            // reported through the UI click listener, is checked.
                            if(isCheck){//已勾选
                                ShareManager.requestLoginUniID(this@LoginActivity,"Wechat",this@LoginActivity)
                            }else{
                                Toast.makeText(this@LoginActivity,"请阅读并勾选服务条款",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    //QQ
                    findViewById(R.id.iv_qq).apply {
                        visibility = if (ShareManager.qqManager?.qqAppId?.isNotEmpty()==true) View.VISIBLE else View.GONE
                        setOnClickListener {
                            if(isCheck){//已勾选
                                ShareManager.requestLoginUniID(this@LoginActivity,"QQ",this@LoginActivity)
                            }else{
                                Toast.makeText(this@LoginActivity,"请阅读并勾选服务条款",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    findViewById(R.id.iv_back).apply {
                        setOnClickListener {
                            onBackPressed()
                        }
                    }
                }
            }).build()
        )
        //设置授权页面UI
        val uiConfig = AuthUIConfig.Builder()
            .setNavHidden(true)                   //隐藏导航栏
            .setWebNavColor(Color.TRANSPARENT)    //导航栏背景透明
            .setWebNavTextColor(Color.parseColor("#333333"))  //授权页导航栏字体颜色
            .setWebNavReturnImgPath("sdk_login_ic_back")      //授权页导航栏图标
            .setLightColor(true)                             //授权页面关闭按钮颜色
            .setSloganText(" ")//隐藏标语栏
            .setNumberColor(Color.parseColor("#333333"))//设置手机号字体颜色
            .setNumberSize(20) //设置手机号字体大小
            .setNumFieldOffsetY(170) //设置手机号码栏相对于标题栏下边缘y偏移
            .setLogBtnToastHidden(false) //设置授权button不可点击时Toast隐藏，默认不隐藏
            .setLogBtnText("一键登录") //设置按钮文字
            .setLogBtnTextSize(16)//设置按钮上字体大小
            .setLogBtnTextColor(Color.WHITE)//按钮字体颜色
            .setLogBtnHeight(48) //授权button的高度
            .setLogBtnMarginLeftAndRight(40)
            .setLogBtnOffsetY(280)  //授权button相对于屏幕顶部的y偏移，单位：dp
            .setLogBtnBackgroundDrawable(LoginConfig.getLogBtnDrawable())
            .setSwitchAccTextSize(14) //设置切换账号栏字体大小
            .setSwitchAccTextColor(Color.parseColor("#333333")) //切换按钮颜色，建议和协议字体颜色统一
            .setSwitchOffsetY(350) //设置切换账号栏顶部相对于授权区域底部的y偏移
            .setSwitchAccText("其他方式登录") //切换按钮文字
            .setVendorPrivacyPrefix("《") //运营商隐私条款开头
            .setVendorPrivacySuffix("》") //运营商隐私条款末尾
            .setAppPrivacyOne("《示例云用户服务协议》", url1) //应用隐私一
            .setAppPrivacyTwo("《示例云隐私政策》", url2) //应用隐私二
            .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#178FFF")) //隐私条款颜色
            .setPrivacyTextSize(12)
            .setPrivacyMargin(40)
            .setPrivacyBefore("登录即视为同意") //运营商隐私条款之前的文案
            .setCheckboxHidden(false) //显示隐私条款checkbox
            .setUncheckedImgPath("sdk_login_ic_uncheck") //checkbox未选中时的图片
            .setCheckedImgPath("sdk_login_ic_check") //checkbox选中时的图片
            .setPrivacyState(false)
            .setPrivacyOffsetY(400)
            .create()
        mAuthHelper?.setAuthUIConfig(uiConfig)
        // Only the event carrying isChecked is handled. Unparsable JSON leaves isCheck unchanged.
        mAuthHelper?.setUIClickListener(AuthUIControlClickListener { code, context, jsonString ->
            when (code) {
                "700003" -> try {
                    val jsonObject = JSONObject(jsonString)
                    isCheck = jsonObject.getBoolean("isChecked")
                } catch (e: Exception) {
                }
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK closes login, including the one from SelectAccountActivity (request code
        // 1). The request code is not checked.
        if (resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeAuthPage()
        mLoadingDialog?.dismiss()
        receiver.release()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    private fun closeAuthPage() {// 释放一键登录页面资源
        mAuthHelper?.run {
            // The listener is cleared first, so no callbacks arrive during teardown.
            setAuthListener(null)
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            quitLoginPage()
            // Clearing the helper turns later closeAuthPage calls, such as the one in onDestroy,
            // into no-ops.
            mAuthHelper = null
        }
    }

    @SuppressLint("CheckResult")
    override fun onTokenSuccess(ret: String?) {
        try {
            val tokenRet: TokenRet = JSON.parseObject(ret, TokenRet::class.java)
            // Only this code continues to the account lookup. Any other code is ignored here.
            if ("600000" == (tokenRet.code)) {
                Log.d("kb", "获取token成功:\n$ret")
                val token = tokenRet.token
                LoginService.REMOTE.getAccountByToken(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { mBaseResponse ->
                        return@flatMap if (mBaseResponse.data.also { accountListData = it }?.accountInfoList?.size == 1) {
                            Observable.just(mBaseResponse.data!!.accountInfoList!![0])
                        } else if (mBaseResponse.data?.accountInfoList?.size ?: 0 > 1) {
                            val intent = Intent(this, SelectAccountActivity::class.java)
                            intent.putExtra("accounts", accountListData?.accountInfoList as Serializable?)
                            intent.putExtra("lastLoginUserId", accountListData?.lastLoginUserId)
                            startActivityForResult(intent, 1)
                            Observable.create(receiver)
                        } else {
                            // A missing list or zero accounts ends the chain with the server
                            // message, which onError shows as a toast.
                            Observable.error(Throwable(mBaseResponse.msg))
                        }
                    }.observeOn(Schedulers.io()).flatMap { account ->
                        LoginService.REMOTE.keyCountLogin(accountListData?.loginKey, account.authKey, account.userId, null, null)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<BaseResponse<LoginResult>> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(mBaseResponse: BaseResponse<LoginResult>) {
                            // Code 0 means success: the result data is serialized to JSON for
                            // LoginConfig, then the activity closes.
                            if (mBaseResponse.code == 0) {
                                LoginConfig.loginSuccess(this@LoginActivity, Gson().toJson(mBaseResponse.data))
                                finish()
                            } else {
                                Toast.makeText(this@LoginActivity, mBaseResponse.msg, Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            mAuthHelper?.hideLoginLoading()
                            Toast.makeText(this@LoginActivity, throwable.message, Toast.LENGTH_SHORT).show()
                        }

                        override fun onComplete() {
                            // Runs after onNext, so the loading indicator is also hidden when the
                            // server returns a non-zero code.
                            mAuthHelper?.hideLoginLoading()
                        }
                    })
            }
        } catch (e: Exception) {
            // A parse failure or an exception while setting up the chain falls back to the web
            // login page.
            e.printStackTrace()
            startActivity(Intent(this, LoginWebActivity::class.java).apply {
                putExtra("url", url)
            })
            finish()
        }
    }

    override fun onTokenFailed(ret: String?) {
        Log.e("kb", "fail=$ret")
        // The dialog, navigation and finish calls are made on the main thread.
        runOnUiThread {
            mLoadingDialog?.dismiss()
            try {
                val tokenRet: TokenRet? = JSON.parseObject(ret, TokenRet::class.java)
                closeAuthPage()
                // Code 700000 only closes the activity. Every other failure, and unparsable input,
                // opens the web login instead.
                if ("700000" == tokenRet?.code) finish()
                else{
                    startActivity(Intent(this,LoginWebActivity::class.java).apply {
                        putExtra("url",url)
                    })
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                startActivity(Intent(this,LoginWebActivity::class.java).apply {
                    putExtra("url",url)
                })
                finish()
            }
        }
    }

    /**
     * A successful third-party login ends this activity. Cancel and error leave the page open for
     * another attempt.
     */
    override fun shareSuccess(context: Context, platform: String, msg: String, extra: String?) {
        finish()
    }

    override fun shareCancel(context: Context) {
    }

    override fun shareError(context: Context, err: String?) {
    }
}

/*
 * Receives WeChat SDK callbacks. handleIntent, called in onCreate and onNewIntent, dispatches them
 * to onReq and onResp. For an authorization response it shows a loading dialog, fetches a state
 * value from LoginService, opens LoginWebActivity with a login path carrying that state, the auth
 * code and the WeChat app id, and reports success to ShareActivity.innerCallback. Results of
 * sending a message map WeChat error codes to success, cancel or error on the same callback. The
 * request's Disposable is kept so that onDestroy can cancel it.
 */
package com.jalnelia.sdk.login.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalnelia.sdk.login.common.LoginService
import com.jalnelia.sdk.login.data.BaseResponse
import com.jalnelia.sdk.login.widget.LoadingDialog
import com.jalnelia.sdk.share.ShareActivity
import com.jalnelia.sdk.share.ShareManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var dispose: Disposable? = null

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this)
        // handleIntent calls back into onReq or onResp on this activity.
        ShareManager.weChatManager?.api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Updates getIntent so later reads see the newest delivery, not the one that created the
        // activity.
        setIntent(intent)
        ShareManager.weChatManager?.api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp

            }
            ConstantsAPI.COMMAND_SENDAUTH -> {
                val resp = resp as SendAuth.Resp
                val code = resp.code
                loadingDialog?.show()
                // The server state is fetched before the login page opens, so that page receives
                // both the state and the code.
                LoginService.REMOTE.getWechatLoginState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<BaseResponse<String>> {
                            // By now onNext has already started the login page, so finishing only
                            // removes this activity.
                            override fun onComplete() {
                                loadingDialog?.dismiss()
                                finish()
                            }

                            override fun onSubscribe(d: Disposable) {
                                dispose = d
                            }

                            override fun onNext(t: BaseResponse<String>) {
                                startActivity(Intent(this@WXEntryActivity, LoginWebActivity::class.java).apply {
                                    // LoginWebActivity appends this path to its host and then adds
                                    // "&appId=…", which works because the path already starts a
                                    // query with "?".
                                    putExtra("url", "/m/login?frame=app&loginType=wechatApp&state=${t.data}&code=${code}&wxAppId=${ShareManager.weChatManager?.wxAppId}")
                                })
                                // Reports success with an empty message and a null extra; the
                                // callback is the one ShareActivity holds.
                                ShareActivity.innerCallback.shareSuccess(this@WXEntryActivity, "Wechat", "", null)
                            }

                            override fun onError(e: Throwable) {
                                loadingDialog?.dismiss()
                                Toast.makeText(this@WXEntryActivity, e.message, Toast.LENGTH_SHORT).show()
                                finish()
                                // The error callback runs after finish() has been requested, while
                                // the activity object is still usable as a Context.
                                ShareActivity.innerCallback.shareError(this@WXEntryActivity, e.message)
                            }
                        })
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // A successful share reports the fixed strings "unionid" and "nickname" as msg
                    // and extra.
                    ShareActivity.innerCallback.shareSuccess(this, "Wechat", "unionid", "nickname")
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ShareActivity.innerCallback.shareCancel(this)
                    finish()
                }
                else -> {
                    ShareActivity.innerCallback.shareError(this, "unionid")
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the state request from calling onNext or onError after the activity is gone.
        dispose?.dispose()
    }
}

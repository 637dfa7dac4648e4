/*
 * Receives the WeChat SDK's payment callback and turns it into a PayResultEvent posted on RxBus,
 * then closes itself. onCreate and onNewIntent hand the launching intent to the IWXAPI, which
 * calls back onResp on this activity. Only pay-type responses are acted on.
 */
package com.zenteria.designer.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    companion object {
        val app_id = "YOUR_WECHAT_APP_ID"
    }
    private var api: IWXAPI? = null
    private val TAG = "WXPayEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The api is created here. onNewIntent reaches it through a safe call, so it does nothing
        // if onCreate has not run.
        api = WXAPIFactory.createWXAPI(this, app_id)
        api?.handleIntent(intent, this);
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates the stored intent so later getIntent calls return the newest intent, not the
        // original.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are deliberately ignored.
     */
    override fun onReq(req: BaseReq) {

    }
    override fun onResp(resp: BaseResp) {
        val gson = Gson()
        Log.d(TAG, "onPayFinish, errCode = ${gson.toJson(resp)}")

        // Responses of any other type post nothing and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode not listed here posts no event, but the activity still finishes.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // Code 200 with an empty message signals success. Subscribers tell outcomes
                    // apart by this code.
                    RxBus.getInstance().post(PayResultEvent(200, ""));
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    RxBus.getInstance().post(PayResultEvent(10101, "\u652f\u4ed8\u5df2\u53d6\u6d88"));
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    RxBus.getInstance().post(PayResultEvent(10100, "\u5fae\u4fe1\u652f\u4ed8\u9519\u8bef"));
                }
            }
            finish()
        }
    }


}

/*
 * Receives callback intents from the Douyin open SDK. onCreate hands the launching intent to
 * handleIntent with this activity as the handler, and the SDK then calls onResp or onErrorIntent.
 * Share results go to ShareActivity.innerCallback, and the activity finishes after each response
 * or bad intent.
 */
package com.jalnelia.sdk.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jalnelia.sdk.share.ShareActivity

class DouYinEntryActivity : Activity(), IApiEventHandler {
    private lateinit var douYinOpenApi: DouYinOpenApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before handleIntent runs, which needs the lateinit field set.
        douYinOpenApi = DouYinOpenApiFactory.create(this)
        douYinOpenApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }


    override fun onResp(resp: BaseResp) {
        // 4: response to a share request
        if (resp.type == 4) {
            val response = resp as Share.Response
            // Code 0 means success and -2 means cancellation; any other code is reported as an
            // error and logged with its sub-code.
            when (response.errorCode) {
                0 -> {
                    ShareActivity.innerCallback.shareSuccess(this, "Douyin", "", "")
                }
                -2 -> {
                    ShareActivity.innerCallback.shareCancel(this)
                }
                else -> {
                    ShareActivity.innerCallback.shareError(this, response.errorMsg)
                    Log.e(
                        "DouYinEntryActivity",
                        "分享失败,errorCode: ${response.errorCode}" + "subcode${response.subErrorCode} Error Msg : ${response.errorMsg}"
                    )
                }
            }
        }
        // Runs for every response type, not only shares, so the activity does not stay open after
        // a response.
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        Log.e("DouYinEntryActivity", "Intent出错")
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passes the new intent only to the analytics push tracker; it is not given to
        // handleIntent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}

/*
 * Opens a page of a WeChat mini program through the WeChat open SDK, using the app id held by
 * WXPayEntryActivity.
 */
package com.zenteria.designer.work.market

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenteria.designer.wxapi.WXPayEntryActivity

object WXAwakeAppUtils {

    /**
     * 唤醒微信小程序
     *
     * @param [context]
     */
    fun awakeWx(context: Context) {
        // A new API object is created on every call.
        val api = WXAPIFactory.createWXAPI(context, WXPayEntryActivity.app_id)
        val req = WXLaunchMiniProgram.Req()

        req.userName = "MINI_PROGRAM_ORIGINAL_ID_PLACEHOLDER"  //小程序原始id
        req.path = "pages/webview/guide-app"       //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0// 0-正式版  1-开发版  2-体验版

        api.sendReq(req)
    }

}

/*
 * Adapts the Kuaishou open SDK to the IPlatform share interface, and of its share methods only
 * shareVideo does any work; the other three have empty bodies. Construction initialises the auth
 * API, creates an open API client, applies its config and registers one event listener that routes
 * every response to ShareActivity.innerCallback. shareVideo closes a hosting ShareActivity, builds
 * a single-video publish request tied to the client's session id and sends it. The share result
 * does not come back from sendReq; it arrives later through the listener registered in init.
 */
package com.jalnelia.sdk.share.kuaishou

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.kwai.auth.KwaiAuthAPI
import com.kwai.opensdk.sdk.model.base.BaseResp
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.jalnelia.sdk.share.IPlatform
import com.jalnelia.sdk.share.ShareActivity

class KuaishouManager(application: Context) : IPlatform {
    companion object {
        const val KUAISHOU = "Kuaishou"
    }

    /**
     * Assigned in init before any other member can run, so code in this class never reads it
     * uninitialised.
     */
    lateinit var mKwaiOpenAPI: IKwaiOpenAPI;

    init {
        // The cast requires applicationContext to be an Application; any other Context type throws
        // ClassCastException and construction fails.
        KwaiAuthAPI.init(application.applicationContext as Application);
        mKwaiOpenAPI = KwaiOpenAPI(application);
        // Applied once in init, so the config is already in place before shareVideo can send a
        // request.
        val openSdkConfig: OpenSdkConfig = OpenSdkConfig.Builder()
            .setGoToMargetAppNotInstall(false) // 手机没有安装快手时 默认不会主动跳到应用市场下载快手 如果需要自动跳转应用市场 则设置成true
            .setGoToMargetAppVersionNotSupport(false) // 手机快手版本不支持该接口时，默认不会主动跳到应用市场更新快手 如果需要自动跳转应用市场 则设置成true
            .setSetClearTaskFlag(false) //  launch 快手 时是否需要设置 Intent.FLAG_ACTIVITY_CLEAR_TASK 标记
            .setSetNewTaskFlag(false) //  launch 快手 时是否需要设置 Intent.FLAG_ACTIVITY_NEW_TASK 标记
            .setShowDefaultLoading(false) //  API调用时是否需要在主页面现实默认的loading效果
            .build()
        mKwaiOpenAPI.setOpenSdkConfig(openSdkConfig);
        // Each response is logged and passed on to the share callback: 1 means success and -1 that
        // the user cancelled; any other code is reported as an error with errorMsg.
        mKwaiOpenAPI.addKwaiAPIEventListerer {
            logResponse(it)
            // The response is nullable; a null one gives a null errorCode, falls to else, and
            // reports shareError with a null message.
            when (it?.errorCode) {
                // The callback gets the constructor's context rather than the sharing activity,
                // plus empty strings for its last two arguments.
                1 -> ShareActivity.innerCallback.shareSuccess(application, KUAISHOU, "", "")
                -1 -> ShareActivity.innerCallback.shareCancel(application)
                else -> ShareActivity.innerCallback.shareError(application, it?.errorMsg)
            }
        }
    }

    /**
     * Only logs the response; a null response is skipped without logging.
     */
    private fun logResponse(resp: BaseResp?) {
        if (null != resp) {
            Log.i(
                "kuaishou",
                "errorCode=" + resp.errorCode + ", errorMsg=" + resp.errorMsg + ", cmd=" + resp.command + ", transaction=" + resp.transaction + ", platform=" + resp.platform
            )
        }
    }

    /**
     * Empty body, so a Kuaishou webpage share starts nothing and no callback is invoked.
     */
    override fun shareWebpage(
        activity: FragmentActivity,
        platform: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?
    ) {
    }

    override fun shareMpOrUrl(
        activity: FragmentActivity,
        platform: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
        userName: String?,
        path: String?,
        type: Int
    ) {
    }

    override fun shareImage(activity: FragmentActivity, platform: String?, imagePath: String?) {
    }

    override fun shareVideo(activity: FragmentActivity, videoPath: String) {
        // The ShareActivity is finished before the request is built, yet the same instance is
        // still passed to sendReq below.
        if (activity is ShareActivity) {
            activity.finish()
        }
        val req = SingleVideoPublish.Req()
        // The session id comes from the client built in init; the transaction string labels this
        // request type.
        req.sessionId = mKwaiOpenAPI.openAPISessionId
        req.transaction = "SingleVideoPublish"
        // A one-element array, so the request names only kwai_app as its target.
        req.platformArray = arrayOf("kwai_app")
        req.mediaInfo = PostShareMediaInfo()
        // The path is wrapped in a one-item list as given, with no check that the file exists.
        val localMediaVideoList = arrayListOf(videoPath)
        req.mediaInfo.mMultiMediaAssets = localMediaVideoList
        //发表
        req.mediaInfo.mDisableFallback = false //false： 指定了平台，并且走快手后端下载， 如果没有安装对应端，那么会fallback到手机系统自带 true ： 走手机端的网络下载，不下载完成不会拉起任何快手 分享页面
        // Returns at once; success, cancel or error reaches innerCallback through the listener set
        // up in init.
        mKwaiOpenAPI.sendReq(req, activity)
    }


}

/*
 * Turns share and login requests into WeChat OpenSDK requests sent through one IWXAPI created when
 * the manager is built. Each public share method closes a ShareActivity host, gets a thumbnail
 * either from a bundled icon or from WebBitmapLoad, then passes plain values to a private builder
 * that wraps them in a WXMediaMessage and sends a SendMessageToWX.Req. The platform string picks
 * the scene: only an exact WECHAT match targets a chat session, and anything else, null included,
 * targets the timeline. Sends that wait on a remote image happen later in a callback, and load
 * failures go to ShareActivity.innerCallback.
 */
package com.jalnelia.sdk.share.wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.jalnelia.sdk.share.IPlatform
import com.jalnelia.sdk.share.ShareActivity
import com.jalnelia.sdk.share.ShareCallback
import com.jalnelia.sdk.share.utils.Util
import com.jalnelia.sdk.share.utils.WebBitmapLoad
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference

class WechatManager(var application: Context) : IPlatform {

    /**
     * Read from the WX_APP_ID config value in init, before the API below is created with it.
     */
    val wxAppId: String
    val api: IWXAPI

    companion object {
        const val WECHAT = "Wechat"
        const val WECHAT_CIRCLE = "WechatMoments"

    }

    init {
        this.wxAppId = Util.getConfigValue(application, "WX_APP_ID")
        // Created once per manager with signature checking off; every request in this class goes
        // through this instance.
        api = WXAPIFactory.createWXAPI(this.application, wxAppId, false)
    }


    override fun shareImage(activity: FragmentActivity, platform: String?, imagePath: String?) {
        // Only a ShareActivity host is closed before sending; any other activity stays open.
        if (activity is ShareActivity) activity.finish()
        val bmp = BitmapFactory.decodeFile(imagePath)
        val imgObj = WXImageObject(bmp)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        bmp?.recycle()

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        // Only an exact WECHAT match sends to a chat session; "WechatMoments", null or any other
        // string sends to the timeline.
        req.scene = if (platform == WECHAT) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

        api.sendReq(req)
    }

    override fun shareWebpage(
        activity: FragmentActivity,
        platform: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?
    ) {
        if (activity is ShareActivity) activity.finish()

        val scene = if (platform == WECHAT) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        if (imageUrl.isNullOrEmpty()) {
            // Without an image URL the bundled WeChat icon is scaled to a 150x150 thumbnail, and
            // the full-size decode is recycled because only the scaled copy is used.
            val bmp = BitmapFactory.decodeResource(application.resources, com.jalnelia.sdk.login.R.drawable.sdk_share_ic_wx)
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            bmp.recycle()
            shareWebpage(title, content, Util.bmpToByteArray(thumbBmp, false), url, scene)
        } else {

            // The success callback receives the thumbnail as bytes, so the send runs only after
            // the download finishes; on failure nothing is sent.
            WebBitmapLoad.load(
                application, imageUrl,
                {
                    shareWebpage(title, content, it, url, scene)
                },
                {
                    ShareActivity.innerCallback.shareError(activity, "图片异常，分享失败")
                }
            )
        }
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
        type: Int,
    ) {
        if (activity is ShareActivity) activity.finish()

        // Mini program cards are sent only to chat sessions; any other platform falls back to a
        // plain webpage share to the timeline.
        if (platform == WECHAT) {
            if (imageUrl.isNullOrEmpty()) {
                var bmp = BitmapFactory.decodeResource(application.resources, com.jalnelia.sdk.login.R.drawable.sdk_share_ic_wx)
                var thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                bmp.recycle()
                shareMpOrUrl(
                    title, content, Util.bmpToByteArray(thumbBmp, false),
                    url,
                    userName, path,
                    SendMessageToWX.Req.WXSceneSession, type
                )
            } else {
                WebBitmapLoad.load(
                    application, imageUrl,
                    {
                        shareMpOrUrl(
                            title, content, it,
                            url,
                            userName, path,
                            SendMessageToWX.Req.WXSceneSession, type
                        )
                    },
                    {
                        ShareActivity.innerCallback.shareError(activity, "图片异常，分享失败")
                    }
                )
            }

        } else {
            shareWebpage(activity, platform, title, content, imageUrl, url)
        }
    }

    /**
     * Video sharing sends nothing to WeChat; the call only closes a ShareActivity host.
     */
    override fun shareVideo(activity: FragmentActivity, videoPath: String) {
        if (activity is ShareActivity) activity.finish()
    }


    private fun shareMpOrUrl(
        title: String?,
        content: String?,
        imgBytes: ByteArray?,
        url: String?,
        userName: String?,
        path: String?,
        scene: Int,
        type: Int
    ) {
        val miniProgramObject = WXMiniProgramObject()
        miniProgramObject.webpageUrl = url
        // type is passed through unchanged as the mini program type, and url is set as the card's
        // webpage URL.
        miniProgramObject.miniprogramType = type
        miniProgramObject.userName = userName
        miniProgramObject.path = path

        val msg = WXMediaMessage(miniProgramObject)
        msg.title = title
        msg.description = content
        msg.thumbData = imgBytes

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }


    private fun shareWebpage(
        title: String?,
        content: String?,
        imgBytes: ByteArray?,
        url: String?,
        scene: Int,
    ) {
        // Same message shape as the mini program builder, but the media object holds only the page
        // URL.
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = content
        msg.thumbData = imgBytes
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }


    private fun buildTransaction(type: String?): String {
        // The id is the type tag followed by the current milliseconds, e.g. "webpage" at 12345 ms
        // gives "webpage12345"; two calls with the same tag in the same millisecond get the same
        // id.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * 登录拿access_token
     */
    fun getToken(callback: ShareCallback?) {
        // Stored weakly on ShareActivity, so holding it here does not keep the caller's callback
        // alive.
        ShareActivity.shareCallback = WeakReference(callback)
        val req = SendAuth.Req()
        // Asks for the user-info scope; the fixed state string goes out with the auth request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_vjia"
        api.sendReq(req)
    }


    fun isInstallWx(): Boolean {
        // Asks the WeChat API whether the WeChat app is installed on the device.
        return api.isWXAppInstalled
    }

}

/*
 * Shares images and text-plus-picture posts to Weibo. Each share makes a fresh Weibo API for the
 * activity and runs the actual send inside registerApp, which puts this manager's AuthInfo into
 * the Weibo SDK by reflection, sets up WeiboSsoSdk and does a visitor login. The send lambda runs
 * only from the login callback after the returned aid and a flag are written back, so sharing is
 * asynchronous, and any failure on that path is reported through ShareActivity.innerCallback when
 * the context is a FragmentActivity. The mini program and video entry points do nothing.
 */
package com.jalnelia.sdk.share.weibo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.jalnelia.sdk.share.IPlatform
import com.jalnelia.sdk.share.ShareActivity
import com.jalnelia.sdk.share.utils.Util
import com.jalnelia.sdk.share.utils.WebBitmapLoad
import com.weibo.ssosdk.WeiboSsoSdk
import com.weibo.ssosdk.WeiboSsoSdkConfig
import java.io.ByteArrayOutputStream
import java.lang.reflect.Field

class WeiboManager(context: Context) : IPlatform {

    val wbAppKey: String

    companion object {
        const val SINA = "SinaWeibo"
    }

    init {
        wbAppKey = Util.getConfigValue(context, "WB_APP_KEY")
    }

    /**
     * wbAppKey is already set here because init blocks and property initializers run top to bottom
     * in declaration order.
     */
    private val authInfo =
        AuthInfo(context, wbAppKey, "http://www.sina.com", "")

    override fun shareImage(activity: FragmentActivity, platform: String?, imagePath: String?) {
        val iwbapi = WBAPIFactory.createWBAPI(activity)
        registerApp(activity) {
            val message = WeiboMultiMessage()
            val imgObj = ImageObject()
            // The local file path is handed to the Weibo SDK as is; the platform argument is not
            // used.
            imgObj.setImagePath(imagePath)
            message.imageObject = imgObj
            iwbapi?.shareMessage(activity, message, true)
        }
    }

    override fun shareWebpage(
        activity: FragmentActivity,
        platform: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
    ) {
        if (imageUrl.isNullOrEmpty()) {
            // Without an image URL the bundled Weibo icon is scaled to 150x150 and the full-size
            // decode is recycled.
            val bmp = BitmapFactory.decodeResource(activity.resources, com.jalnelia.sdk.login.R.drawable.sdk_share_ic_weibo)
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            bmp.recycle()
            shareWebpage(activity, title, content, thumbBmp, url)
        } else {

            // originalLoad hands back a Bitmap, not bytes, because this path compresses the image
            // itself before sending.
            WebBitmapLoad.originalLoad(
                activity, imageUrl,
                {
                    shareWebpage(activity, title, content, it, url)
                },
                {
                    ShareActivity.innerCallback.shareError(activity, "图片异常，分享失败")
                }
            )
        }
    }


    /**
     * 分享文字+图片
     */
    private fun shareWebpage(
        activity: FragmentActivity,
        title: String?,
        summary: String?,
        bitmap: Bitmap,
        targetUrl: String?,
    ) {
        val iwbapi = WBAPIFactory.createWBAPI(activity)
        registerApp(activity) {
            val message = WeiboMultiMessage()
            val textObject = TextObject()
            // Title, summary and link are joined by newlines; a null field shows up as the text
            // "null".
            textObject.text = "$title\n$summary\n$targetUrl"
            message.textObject = textObject
            val imageObject = ImageObject()
            try {
                val output = ByteArrayOutputStream()
                // 图片大于1MB时，按比例降低压缩质量
                val per: Int = if (bitmap.byteCount > 1000000) {
                    (100 * (1000000f / bitmap.byteCount)).toInt()
                } else {
                    100
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, per, output)
                imageObject.imageData = output.toByteArray()
                output.close()
            } catch (e: Exception) {

                // If compression fails the share still goes out, with an image object that has no
                // data.
                Log.e("ImageObject", e.message ?: "")
            }
            message.imageObject = imageObject
            iwbapi.shareMessage(activity, message, true)
        }
    }

    private fun registerApp(context: Context, f: () -> Unit) {
        // 通过反射把 AuthInfo 注入微博 SDK 内部
        val c = Class.forName("com.sina.weibo.sdk.a")
        // Set as a static field (null receiver), so it affects the SDK for the whole process, not
        // just this share.
        val mInstance: Field = c.getDeclaredField("b")
        mInstance.isAccessible = true
        mInstance.set(null, authInfo)

        val appKey = authInfo.appKey
        val wm = "1000_0001"
        val from = "1478195010"

        val config = WeiboSsoSdkConfig()
        config.setContext(context.applicationContext)
        config.setAppKey(appKey)
        config.setFrom(from)
        config.setWm(wm)
        // The config has to be set before getInstance() is used for the visitor login below.
        WeiboSsoSdk.initConfig(config)
        try {
            // 游客登录拿到 aid 后写回 SDK，并标记为已注册，再执行分享
            WeiboSsoSdk.getInstance().visitorLogin { info ->
                if (info != null) {
                    try {
                        val mAid = c.getDeclaredField("mAid")
                        mAid.isAccessible = true
                        mAid.set(null, info.aid)
                        // The aid is written before the flag, and f() runs only after both writes
                        // succeed.
                        val registeredFlag = c.getDeclaredField("a")
                        registeredFlag.isAccessible = true
                        registeredFlag.set(null, true)
                        f()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        notifyShareError(context)
                    }
                } else {
                    // A null login result ends the share with an error and f() is never run.
                    notifyShareError(context)
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
            notifyShareError(context)
        }
    }

    private fun notifyShareError(context: Context) {
        (context as? FragmentActivity)?.let { ShareActivity.innerCallback.shareError(it, "分享失败") }
    }

    /**
     * Weibo has no mini program path here; the call does nothing, not even close the host.
     */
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
    }

    /**
     * Video sharing is not handled for Weibo, and nothing is sent.
     */
    override fun shareVideo(activity: FragmentActivity, videoPath: String) {
    }

}

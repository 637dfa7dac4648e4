/*
 * Runs one share or QQ login per launch, chosen by the int extra "intent_extra_share_type", and
 * passes the other extras to the platform object that ShareManager.getPlatform returns. Outcomes
 * flow back through the companion's innerCallback, which forwards them to the weakly held
 * shareCallback and then finishes this activity. onActivityResult routes SDK results here: code
 * 10001 goes to the Weibo result handling, and 10103 or 11101 go to the QQ manager. Set
 * shareCallback before launching and keep a strong reference to the callback elsewhere, because a
 * collected reference silently loses the result.
 */
package com.jalnelia.sdk.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import java.lang.ref.WeakReference

class ShareActivity : AppCompatActivity() {


    companion object {
        /**
         * Single relay for every share outcome: it forwards to the caller's callback, then
         * finishes the context if it is a ShareActivity, so the transient activity closes on each
         * result.
         */
        val innerCallback: ShareCallback = object : ShareCallback {
            override fun shareSuccess(
                context: Context,
                platform: String,
                msg: String,
                extra: String?
            ) {
                // A null or already collected reference drops the result silently, but the
                // activity is still finished below.
                shareCallback?.get()?.shareSuccess(context, platform, msg, extra)
                if (context is ShareActivity) {
                    context.finish()
                }
            }

            override fun shareCancel(context: Context) {
                shareCallback?.get()?.shareCancel(context)
                if (context is ShareActivity) {
                    context.finish()
                }
            }

            override fun shareError(context: Context, err: String?) {
                shareCallback?.get()?.shareError(context, err)
                if (context is ShareActivity) {
                    context.finish()
                }
            }

        }


        /**
         * The renamed setter avoids a JVM signature clash with setShareCallback below, which takes
         * the same parameter type and writes the same field.
         */
        @set:JvmName("putShareCallback")
        var shareCallback: WeakReference<ShareCallback>? = null

        fun setShareCallback(callback: WeakReference<ShareCallback>?) { shareCallback = callback }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type reads as 0; a value that matches no branch starts nothing, and onCreate
        // does not finish the activity in that case.
        when (intent.getIntExtra("intent_extra_share_type", 0)) {
            ShareManager.SHARE_WEB -> {
                shareWebpage(
                    intent.getStringExtra("intent_extra_platform"),
                    intent.getStringExtra("intent_extra_title"),
                    intent.getStringExtra("intent_extra_text"),
                    intent.getStringExtra("intent_extra_image_url"),
                    intent.getStringExtra("intent_extra_url")
                )
            }
            ShareManager.SHARE_IMAGE -> {
                shareImage(
                    intent.getStringExtra("intent_extra_platform"),
                    intent.getStringExtra("intent_extra_image_path"),
                )
            }
            ShareManager.SHARE_VIDEO -> {
                shareVideo(
                    intent.getStringExtra("intent_extra_platform"),
                    intent.getStringExtra("intent_extra_video_url"),
                )
            }
            ShareManager.SHARE_MINI_PROGRAM -> {
                shareMpOrUrl(
                    intent.getStringExtra("intent_extra_platform"),
                    intent.getStringExtra("intent_extra_title"),
                    intent.getStringExtra("intent_extra_text"),
                    intent.getStringExtra("intent_extra_image_url"),
                    intent.getStringExtra("intent_extra_url"),
                    intent.getStringExtra("intent_extra_wechat_user_name"),
                    intent.getStringExtra("intent_extra_wechat_path"),
                    intent.getIntExtra("intent_extra_wechat_type", 0)
                )
            }
            // Login is started from this activity so that its onActivityResult receives the QQ
            // result codes handled at the end.
            ShareManager.LOGIN_QQ -> {
                ShareManager.qqManager?.requestLoginUniID(this)
            }
        }
    }

    private fun shareImage(platform: String?, iamgePath: String?) {
        // For an unknown platform, getPlatform returns null and nothing is shared; the same holds
        // for the other share helpers.
        ShareManager.getPlatform(platform)?.shareImage(this, platform, iamgePath)
    }

    private fun shareWebpage(
        platform: String?,
        title: String?,
        text: String?,
        iamgeUrl: String?,
        url: String?
    ) {
        ShareManager.getPlatform(platform)?.shareWebpage(this, platform, title, text, iamgeUrl, url)
    }

    private fun shareMpOrUrl(
        platform: String?,
        title: String?,
        text: String?,
        iamgeUrl: String?,
        url: String?,
        userName: String?,
        path: String?,
        type: Int
    ) {
        ShareManager.getPlatform(platform)?.shareMpOrUrl(
            this,
            platform,
            title,
            text,
            iamgeUrl,
            url,
            userName,
            path,
            type
        )
    }

    private fun shareVideo(platform: String?, videoUrl: String?) {
        // Values starting with http, including https, are downloaded first; a local path goes
        // straight to the platform, and a null value does nothing.
        if (videoUrl?.startsWith("http") == true) {
            //需要下载后再分享
            DownLoadFragment.download(this, platform, videoUrl)
        } else {
            ShareManager.getPlatform(platform)?.let {
                if (videoUrl != null) {
                    it.shareVideo(this, videoUrl)
                }
            }
        }
    }

    private fun registerWeiBoShareCallback(activity: Activity, data: Intent?) {
        // Rebuilds the Weibo SDK API on each result, using the app key from weiboManager; the key
        // is null when that manager is null.
        val mAuthInfo = AuthInfo(activity, ShareManager.weiboManager?.wbAppKey, "http://www.sina.com", "")
        val api = WBAPIFactory.createWBAPI(activity)
        api.registerApp(activity, mAuthInfo)
        // doResultIntent parses the returned intent and invokes one of these three callbacks; each
        // reports as SinaWeibo through innerCallback.
        api.doResultIntent(data, object : WbShareCallback {
            override fun onComplete() {
                innerCallback.shareSuccess(activity, "SinaWeibo", "", null)
                finish()
            }

            override fun onError(err: UiError) {
                innerCallback.shareError(activity, err.errorMessage)
                finish()
            }

            override fun onCancel() {
                innerCallback.shareCancel(activity)
                finish()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Weibo results are handled only when an intent came back; the QQ codes are forwarded even
        // with null data.
        if (requestCode == 10001 && data != null) {
            registerWeiBoShareCallback(this, data)
        }
        if (requestCode == 10103 || requestCode == 11101) {
            ShareManager.qqManager?.onActivityResultData(this, requestCode, resultCode, data)
        }
    }
}

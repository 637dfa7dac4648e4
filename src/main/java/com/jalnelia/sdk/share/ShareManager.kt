/*
 * Entry point for social sharing and login. init builds one manager per platform, and getPlatform
 * maps a platform name string to one of those managers. Each share method packs its arguments into
 * an Intent for ShareActivity rather than calling a manager directly. The five nullable manager
 * fields are shared by all callers, so init must run first; until then getPlatform returns null,
 * and mini program launch and WeChat login do nothing. Video sharing checks that the target app is
 * installed, and mini program launch goes straight to the WeChat API.
 */
package com.jalnelia.sdk.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.jalnelia.sdk.share.douyin.DouyinManager
import com.jalnelia.sdk.share.kuaishou.KuaishouManager
import com.jalnelia.sdk.share.qq.QQManager
import com.jalnelia.sdk.share.utils.Util
import com.jalnelia.sdk.share.wechat.WechatManager
import com.jalnelia.sdk.share.weibo.WeiboManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

import java.lang.ref.WeakReference

object ShareManager {
    /**
     * Each of these is null until init runs, and then holds the one manager used for every share
     * or login on its platform.
     */
    var weChatManager: WechatManager? = null
    var qqManager: QQManager? = null
    var douyinManager: DouyinManager? = null
    var kuaishouManager: KuaishouManager? = null
    var weiboManager: WeiboManager? = null

    // Intent Extra
    const val INTENT_EXTRA_WECHAT_USER_NAME = "intent_extra_wechat_user_name"
    const val INTENT_EXTRA_WECHAT_PATH = "intent_extra_wechat_path"
    const val INTENT_EXTRA_WECHAT_TYPE = "intent_extra_wechat_type"
    const val INTENT_EXTRA_TITLE: String = "intent_extra_title"
    const val INTENT_EXTRA_TEXT: String = "intent_extra_text"
    const val INTENT_EXTRA_IMAGE_URL: String = "intent_extra_image_url"
    const val INTENT_EXTRA_IMAGE_PATH: String = "intent_extra_image_path"
    const val INTENT_EXTRA_VIDEO_URL: String = "intent_extra_video_url"
    const val INTENT_EXTRA_PLATFORM: String = "intent_extra_platform"
    const val INTENT_EXTRA_URL: String = "intent_extra_url"
    const val INTENT_EXTRA_SHARE_TYPE: String = "intent_extra_share_type"

    // 网页分享
    const val SHARE_WEB: Int = 0
    /**
     * Codes 0 to 7 are stored under INTENT_EXTRA_SHARE_TYPE so the receiving activity can tell
     * share and login requests apart.
     */
    const val SHARE_TEXT: Int = 1
    const val SHARE_IMAGE: Int = 2
    const val SHARE_VIDEO: Int = 3
    const val SHARE_MINI_PROGRAM: Int = 4 //小程序
    const val OPEN_MINI_PROGRAM: Int = 5 //启动小程序
    const val LOGIN_QQ: Int = 6 //QQ登录
    const val LOGIN_WECHAT: Int = 7 //微信登录

    /**
     * Calling init again replaces every manager with a new instance built from the given context.
     * A constructor may do its own SDK setup, as DouyinManager does when it initialises the Douyin
     * factory with its app key.
     */
    fun init(context: Context) {
        weChatManager = WechatManager(context)
        qqManager = QQManager(context)
        douyinManager = DouyinManager(context)
        kuaishouManager = KuaishouManager(context)
        weiboManager = WeiboManager(context)
    }

    /**
     * 根据字符串获取对应的平台实现类。
     * @param name 平台标识符，如 "Wechat", "QQ", "SinaWeibo" 等
     * @return IPlatform 接口实现类，如果 name 无效则返回 null
     */
    fun getPlatform(name: String?): IPlatform? {
        // The match is exact and case-sensitive: "QZone" returns qqManager, but "wechat" returns
        // null. Friend and Moments share one manager, so the chosen target has to travel as the
        // name itself, which the share methods store under INTENT_EXTRA_PLATFORM.
        return when (name) {
            "Wechat" -> weChatManager
            "WechatMoments" -> weChatManager
            "QQ" -> qqManager
            "QZone" -> qqManager
            "SinaWeibo" -> weiboManager
            "Kuaishou" -> kuaishouManager
            "Douyin" -> douyinManager
            else -> null
        }
    }

    /**
     * 分享图片
     *
     * @param context       当前上下文对象
     * @param platformName  分享平台：WechatMoments(朋友圈)、Wechat(微信好友)、QQ、QZone(qq空间)、SinaWeibo(微博)
     * @param imagePath     图片路径
     */
    fun shareImage(
        context: Context,
        platformName: String,
        imagePath: String,
        callback: ShareCallback?
    ) {
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra(INTENT_EXTRA_PLATFORM, platformName)
        intent.putExtra(INTENT_EXTRA_IMAGE_PATH, imagePath)
        intent.putExtra(INTENT_EXTRA_SHARE_TYPE, SHARE_IMAGE)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application; with an Activity context the share stays in the
        // caller's task.
        if (context !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // The callback reaches ShareActivity before launch and only through a WeakReference. The
        // caller must therefore keep its own reference until the result arrives, or the callback
        // may be collected.
        ShareActivity.setShareCallback(WeakReference(callback))
        context.startActivity(intent)
    }

    /**
     * 分享网页
     *
     * @param context       当前上下文对象
     * @param platformName  分享平台：WechatMoments(朋友圈)、Wechat(微信好友)、QQ、QZone(qq空间)、SinaWeibo(微博)
     * @param title         标题
     * @param content       内容
     * @param imageUrl      封面地址
     * @param url           分享地址
     */
    fun shareWebpage(
        context: Context,
        platformName: String,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
        callback: ShareCallback?
    ) {
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra(INTENT_EXTRA_PLATFORM, platformName)
        intent.putExtra(INTENT_EXTRA_TITLE, title)
        intent.putExtra(INTENT_EXTRA_TEXT, content)
        intent.putExtra(INTENT_EXTRA_IMAGE_URL, imageUrl)
        intent.putExtra(INTENT_EXTRA_SHARE_TYPE, SHARE_WEB)
        intent.putExtra(INTENT_EXTRA_URL, url)
        if (context !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        ShareActivity.setShareCallback(WeakReference(callback))
        context.startActivity(intent)
    }

    /**
     * 分享小程序或网页
     *
     * @param context       当前上下文对象
     * @param platformName  分享平台：WechatMoments(朋友圈)、Wechat(微信好友)、QQ、QZone(qq空间)、SinaWeibo(微博)、Douyin、Kuaishou
     * @param title         标题
     * @param content       内容
     * @param imageUrl      封面地址
     * @param url           分享地址
     * @param userName      小程序原始id
     * @param type          打开小程序的类型：0-正式版
     * @param path          小程序页面路径
     */
    fun shareMpOrUrl(
        context: Context,
        platformName: String,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
        userName: String?,
        type: Int,
        path: String?,
        callback: ShareCallback?
    ) {
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra(INTENT_EXTRA_PLATFORM, platformName)
        intent.putExtra(INTENT_EXTRA_TITLE, title)
        intent.putExtra(INTENT_EXTRA_TEXT, content)
        intent.putExtra(INTENT_EXTRA_IMAGE_URL, imageUrl)
        // This is marked SHARE_MINI_PROGRAM for every platform. The WeChat user name, path and
        // type are sent regardless, and type is an Int extra where 0 means the release build, per
        // the doc above.
        intent.putExtra(INTENT_EXTRA_SHARE_TYPE, SHARE_MINI_PROGRAM)
        intent.putExtra(INTENT_EXTRA_URL, url)
        intent.putExtra(INTENT_EXTRA_WECHAT_USER_NAME, userName)
        intent.putExtra(INTENT_EXTRA_WECHAT_PATH, path)
        intent.putExtra(INTENT_EXTRA_WECHAT_TYPE, type)
        if (context !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        ShareActivity.setShareCallback(WeakReference(callback))
        context.startActivity(intent)
    }

    /**
     * 分享视频
     *
     * @param context
     * @param videoPath 视频路径
     * @param platformName 分享平台 Douyin、Kuaishou
     */
    fun shareVideo(
        context: Context,
        platformName: String,
        videoPath: String?
    ) {
        // The install checks run before any activity starts, so if Douyin or Kuaishou is missing
        // the method only shows a toast and returns. Other platform names skip both checks.
        if (platformName == "Douyin" && !Util.isAppInstalled(context, "com.ss.android.ugc.aweme")) {
            Toast.makeText(context, "未安装抖音APP", Toast.LENGTH_SHORT).show()
            return
        }
        if (platformName == "Kuaishou" && !Util.isAppInstalled(context, "com.smile.gifmaker")) {
            Toast.makeText(context, "未安装快手APP", Toast.LENGTH_SHORT).show()
            return
        }

        // No callback is registered for video shares, and the local path travels under
        // INTENT_EXTRA_VIDEO_URL.
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra(INTENT_EXTRA_PLATFORM, platformName)
        intent.putExtra(INTENT_EXTRA_VIDEO_URL, videoPath)
        intent.putExtra(INTENT_EXTRA_SHARE_TYPE, SHARE_VIDEO)
        if (context !is Activity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    /**
     * This bypasses ShareActivity and sends the launch request through the WeChat API directly. If
     * init hasn't run, weChatManager is null and the call does nothing, with no result reported.
     */
    fun startMiniProgram(userName: String, path: String?, miniprogramType: Int) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 小程序原始id
        req.path = path //拉起小程序页面的可带参路径
        req.miniprogramType = miniprogramType
        weChatManager?.api?.sendReq(req)
    }

    fun requestLoginUniID(
        context: FragmentActivity,
        platform: String,
        callback: ShareCallback?
    ) {
        // WeChat login passes the callback straight to getToken. QQ login goes through
        // ShareActivity with LOGIN_QQ and no platform extra. Any other platform string does
        // nothing. The FragmentActivity context means no NEW_TASK flag is needed.
        when (platform) {
            "Wechat" -> weChatManager?.getToken(callback)
            "QQ" -> {
                val intent = Intent(context, ShareActivity::class.java)
                intent.putExtra(INTENT_EXTRA_SHARE_TYPE, LOGIN_QQ)
                ShareActivity.setShareCallback(WeakReference(callback))
                context.startActivity(intent)
            }
        }
    }
}

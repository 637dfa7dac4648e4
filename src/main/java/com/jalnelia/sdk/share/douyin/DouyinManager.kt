/*
 * Douyin implementation of IPlatform. The constructor reads the Douyin app key from config and
 * initialises the Douyin open SDK factory. Only video sharing is implemented: it hands a local
 * video path to the Douyin app's share flow. The image, web page and mini program methods are
 * empty and report nothing.
 */
package com.jalnelia.sdk.share.douyin

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.jalnelia.sdk.share.IPlatform
import com.jalnelia.sdk.share.ShareActivity
import com.jalnelia.sdk.share.utils.Util

class DouyinManager(context: Context) : IPlatform {
    companion object {
        const val DOUYIN: String = "Douyin"
    }

    private val dyAppKey: String

    /**
     * This runs once per instance, so each call to ShareManager.init initialises the SDK factory
     * again.
     */
    init {
        dyAppKey = Util.getConfigValue(context, "DY_APP_KEY")

        val openConfig = DouYinOpenConfig(dyAppKey)
        DouYinOpenApiFactory.init(openConfig)
    }

    override fun shareVideo(activity: FragmentActivity, videoPath: String) {
        // Only ShareActivity is closed before control passes to Douyin; any other activity stays
        // open.
        if (activity is ShareActivity) {
            activity.finish()
        }

        val douYinOpenApi = DouYinOpenApiFactory.create(activity)
        val share = Share.Request()
        val video = VideoObject() // 待分享的视频对象
        video.mVideoPaths = arrayListOf(videoPath)
        val media = MediaContent()
        media.mMediaObject = video
        share.mMediaContent = media
        // The publish page opens only when the installed app supports it; otherwise the default
        // share flow is used.
        if (douYinOpenApi.isAppSupportShareToPublish) {
            share.shareToPublish = true // 分享前往发布页
        }
        douYinOpenApi.share(share)
    }

    override fun shareImage(activity: FragmentActivity, platform: String?, imagePath: String?) {
        // not support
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
        // not support
    }

    override fun shareWebpage(
        activity: FragmentActivity,
        platform: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?
    ) {
        // not support
    }
}

/*
 * Holds no instance state; its companion functions pack sharing data into a Bundle and show a
 * fresh ShareFragment through the activity's supportFragmentManager under the tag "share". Each
 * function writes its own "intent_extra_share_type" integer: 0 for a URL, 1 for text, 2 for an
 * image path, 3 for video, 4 for a URL with a mini-program path. It also writes only the extras
 * that variant uses. ShareFragment gets its input only through these string keys, so a renamed key
 * silently arrives as null.
 */
package com.zenteria.designer.login.view.share

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

/**
 * 分享（不支持回调）
 */
class ShareActivity {

    companion object {
        /**
         * Share type 0. The nullable title, text and image URL are stored as null when absent;
         * only url must be non-null.
         */
        fun shareUrl(
            activity: FragmentActivity,
            title: String?,
            text: String?,
            imageUrl: String?,
            url: String,
            properties: String? = null
        ) {
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_extra_title", title)
                    putString("intent_extra_text", text)
                    putString("intent_extra_image_url", imageUrl)
                    putInt("intent_extra_share_type", 0)
                    putString("intent_extra_url", url)
                    putString("intent_extra_properties", properties)
                }
            }.show(activity.supportFragmentManager, "share")
        }

        /**
         * Share type 4. Like shareUrl, but it also stores the non-null path under
         * "intent_extra_wechat_path".
         */
        fun shareMpOrUrl(
            activity: FragmentActivity,
            title: String?,
            text: String?,
            imageUrl: String?,
            url: String,
            path: String,
            properties: String? = null
        ) {
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_extra_title", title)
                    putString("intent_extra_text", text)
                    putString("intent_extra_image_url", imageUrl)
                    putInt(
                        "intent_extra_share_type",
                        4
                    )
                    putString("intent_extra_url", url)
                    putString("intent_extra_wechat_path", path)
                    putString("intent_extra_properties", properties)
                }
            }.show(activity.supportFragmentManager, "share")
        }

        /**
         * Share type 1 with text only; title, URL and image keys are never written.
         */
        fun shareText(activity: FragmentActivity, text: String) {
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putInt("intent_extra_share_type", 1)
                    putString("intent_extra_text", text)
                }
            }.show(activity.supportFragmentManager, "share")
        }

        /**
         * Share type 2 takes a local file path under its own key, not the "intent_extra_image_url"
         * key the other variants use.
         */
        fun shareImageByPath(activity: FragmentActivity, imagePath: String) {
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putInt("intent_extra_share_type", 2)
                    putString("intent_extra_image_path", imagePath)
                }
            }.show(activity.supportFragmentManager, "share")
        }

        /**
         * Share type 3. Unlike shareUrl, url is nullable here, and the video link goes under
         * "intent_extra_video_url".
         */
        fun shareVideo(
            activity: FragmentActivity,
            title: String?,
            text: String?,
            imageUrl: String?,
            url: String?,
            videoUrl: String?,
            properties: String? = null
        ) {
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_extra_title", title)
                    putString("intent_extra_text", text)
                    putString("intent_extra_image_url", imageUrl)
                    putString("intent_extra_url", url)
                    putInt("intent_extra_share_type", 3)
                    putString("intent_extra_video_url", videoUrl)
                    putString("intent_extra_properties", properties)
                }
            }.show(activity.supportFragmentManager, "share")
        }
    }
}

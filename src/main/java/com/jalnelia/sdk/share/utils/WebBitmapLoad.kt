package com.jalnelia.sdk.share.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Downloads a share image; results arrive on the main thread.
 */
object WebBitmapLoad {

    /** Thumbnail size WeChat accepts for a share card. */
    private const val THUMB_SIZE = 150

    /**
     * Loads the image scaled to a 150x150 thumbnail and hands on its bytes.
     */
    fun load(context: Context, url: String, success: (ByteArray) -> Unit, fail: () -> Unit) {
        Glide.with(context).asBitmap().load(url).override(THUMB_SIZE, THUMB_SIZE)
            .into(BitmapTarget({ success(Util.bmpToByteArray(it, false)) }, fail))
    }

    /**
     * Loads the image at its own size.
     */
    fun originalLoad(context: Context, url: String, success: (Bitmap) -> Unit, fail: () -> Unit) {
        Glide.with(context).asBitmap().load(url).into(BitmapTarget(success, fail))
    }

    private class BitmapTarget(val success: (Bitmap) -> Unit, val fail: () -> Unit) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            success(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            fail()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}

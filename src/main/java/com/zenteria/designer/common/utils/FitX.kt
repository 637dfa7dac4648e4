/*
 * Glide calls transform with a bitmap pool and the requested size, and this rescales the source
 * uniformly so its width equals the requested width; the requested height is ignored. The fixed id
 * string drives equality, the hash and the disk cache key, so Glide treats every FitX as the same
 * transformation when it caches results.
 */
package com.zenteria.designer.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the image to the target width and keeps its aspect ratio, so the height follows the
 * width.
 */
class FitX : BitmapTransformation() {
    private val id = "com.zenteria.designer.common.utils.FitX"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A non-positive requested width, or a source that already has that width, is handed back
        // untouched with no new bitmap taken from the pool.
        if (outWidth <= 0 || toTransform.width == outWidth) return toTransform
        val scale = outWidth.toFloat() / toTransform.width
        // Example: a 400x300 source with outWidth 800 gives scale 2.0 and height 600;
        // coerceAtLeast(1) stops a very wide, short image from rounding to a zero height, which
        // createBitmap would reject.
        val height = (toTransform.height * scale).toInt().coerceAtLeast(1)
        // Some bitmaps report a null config, so ARGB_8888 is the fallback.
        val result = pool[outWidth, height, toTransform.config ?: Bitmap.Config.ARGB_8888]
        result.setHasAlpha(toTransform.hasAlpha())
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, Matrix().apply { setScale(scale, scale) }, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
        // Detaching the canvas keeps it from holding on to the pooled result.
        canvas.setBitmap(null)
        return result
    }

    /**
     * FitX has no parameters, so every instance equals every other and hashCode comes from the
     * same fixed id.
     */
    override fun equals(other: Any?): Boolean = other is FitX

    override fun hashCode(): Int = id.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(CHARSET))
    }
}

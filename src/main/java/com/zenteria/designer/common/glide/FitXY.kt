/*
 * A Glide transformation that shrinks a bitmap to the requested size by stretching width and
 * height separately, ignoring aspect ratio. transform scales only when the source exceeds the
 * target on at least one axis; otherwise it returns the input as-is. Equality, hashCode and the
 * disk-cache key all derive from the fixed ID, so Glide's caches treat every FitXY instance as the
 * same transformation.
 */
package com.zenteria.designer.common.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class FitXY : BitmapTransformation() {
    private val ID = "com.zenteria.designer.common.glide.FitXY"
    private val ID_BYTES: ByteArray = ID.toByteArray(CHARSET)

    override fun transform(
        pool: BitmapPool,
        inBitmap: Bitmap,
        width: Int,
        height: Int
    ): Bitmap {
        // Example: a 400x200 source for a 300x300 target exceeds on width, so it is drawn at
        // 300x300 with scales of 0.75 and 1.5, which enlarges the shorter axis. A 200x100 source
        // is returned unchanged.
        if (inBitmap.width > width || inBitmap.height > height) {
            return fitXY(pool, inBitmap, width, height)
        }
        return inBitmap
    }

    // Scales each axis independently so the bitmap fills exactly width x height
    private fun fitXY(
        pool: BitmapPool,
        inBitmap: Bitmap,
        width: Int,
        height: Int
    ): Bitmap {
        if (inBitmap.width == width && inBitmap.height == height) {
            return inBitmap
        }
        val scale = width.toFloat() / inBitmap.width
        val scaleY = height.toFloat() / inBitmap.height
        // Takes a bitmap of the target size from Glide's pool; a null config falls back to
        // ARGB_8888.
        val result = pool[width, height, inBitmap.config ?: Bitmap.Config.ARGB_8888]
        result.setHasAlpha(inBitmap.hasAlpha())
        val matrix = Matrix()
        matrix.setScale(scale, scaleY)
        val canvas = Canvas(result)
        canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT)
        // Detaches the canvas from the result before the bitmap is handed back to Glide.
        canvas.setBitmap(null)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is FitXY
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    companion object {
        var DEFAULT_PAINT = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
    }
}

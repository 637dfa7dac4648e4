package com.zenteria.designer.common.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Image compression before upload: `Luban.with(context)…load(uri).stream` gives one compressed
 * image (as bytes) per loaded source.
 *
 * A source no larger than [Builder.ignoreBy] KB is passed through as it is. A larger one is
 * decoded at a power-of-two sample size that keeps its long side at least [TARGET_LONG_SIDE] px,
 * turned upright from its EXIF orientation, and written as JPEG at quality [JPEG_QUALITY]; with
 * focusAlpha an image with transparency is written as PNG instead, keeping its alpha.
 */
class Luban private constructor() {

    companion object {
        private const val TAG = "Luban"
        private const val TARGET_LONG_SIDE = 1280
        private const val JPEG_QUALITY = 60

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }

    class Builder internal constructor(private val context: Context) {
        private var focusAlpha = false
        private var ignoreSizeKb = 100
        private val providers = ArrayList<InputStreamProvider>()

        /** Where file outputs would go; the stream output stays in memory and writes no file. */
        private var targetDir: String? = null

        /** Keeps transparency (PNG output) for images that have it. */
        fun setFocusAlpha(focusAlpha: Boolean): Builder = apply { this.focusAlpha = focusAlpha }

        /** Sources of at most [sizeKb] KB are not compressed. */
        fun ignoreBy(sizeKb: Int): Builder = apply { this.ignoreSizeKb = sizeKb }

        fun setTargetDir(dir: String?): Builder = apply { this.targetDir = dir }

        fun load(uri: Uri): Builder = apply {
            providers.add(object : InputStreamProvider {
                override val path: String = uri.toString()

                override fun open(): InputStream? = context.contentResolver.openInputStream(uri)

                override fun getBytes(): ByteArray? = open()?.use { it.readBytes() }
            })
        }

        fun load(path: String): Builder = apply {
            providers.add(object : InputStreamProvider {
                override val path: String = path

                override fun open(): InputStream = FileInputStream(File(path))

                override fun getBytes(): ByteArray = open().use { it.readBytes() }
            })
        }

        /** The compressed images, in load order; a source that cannot be read is left out. */
        val stream: List<ByteArray>
            get() = providers.mapNotNull {
                try {
                    compress(it)
                } catch (e: IOException) {
                    Log.e(TAG, "cannot compress ${it.path}: ${e.message}")
                    null
                }
            }

        private fun compress(provider: InputStreamProvider): ByteArray? {
            val source = provider.getBytes() ?: return null
            if (source.size <= ignoreSizeKb * 1024L) {
                return source
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(source, 0, source.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                // Not a decodable image: send it as it is.
                return source
            }
            val longSide = maxOf(bounds.outWidth, bounds.outHeight)
            var sampleSize = 1
            while (longSide / (sampleSize * 2) >= TARGET_LONG_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            var bitmap = BitmapFactory.decodeByteArray(source, 0, source.size, options) ?: return source
            val degrees = rotationOf(source)
            if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (rotated != bitmap) {
                    bitmap.recycle()
                    bitmap = rotated
                }
            }
            val out = ByteArrayOutputStream()
            if (focusAlpha && bitmap.hasAlpha()) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            }
            bitmap.recycle()
            return out.toByteArray()
        }

        private fun rotationOf(source: ByteArray): Int {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return 0
            }
            return try {
                when (ExifInterface(ByteArrayInputStream(source))
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: IOException) {
                0
            }
        }
    }
}

/*
 * Supplies images for HTML text by loading each source url with Glide. getDrawable returns an
 * empty placeholder at once. When the load finishes, the result is turned into a bitmap and stored
 * in the placeholder on the UI thread, and the TextView's text is set again so that it lays out
 * with the new size.
 */
package com.zenteria.designer.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenteria.designer.common.BaseApplication

class UrlImageGetter(var context: Context, var textview: TextView) : Html.ImageGetter {
    /**
     * Width passed to addSuffixCenterOutside with each request; it starts at the screen width and
     * must be changed before getDrawable is called to take effect.
     */
    var width: Int = BaseApplication.screenWidth

    override fun getDrawable(source: String?): Drawable {
        // Starts with empty bounds and no bitmap, so it takes up no space in the text until the
        // load completes.
        val urlDrawable = UrlDrawable()
        Glide.with(textview)
            .load(addSuffixCenterOutside(source, this.width, -1))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    val bitmap = resource?.let { toBitmap(it) }
                    // Reassigning text makes the TextView lay its spans out again with the
                    // drawable's new bounds.
                    textview?.let {
                        it.post {
                            if (bitmap != null) {
                                urlDrawable.b = bitmap
                                urlDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
                            }
                            it.invalidate()
                            it.text = it.text
                        }
                    }
                    // Returning true tells Glide the result was handled here, so the submitted
                    // target is not given it.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the placeholder keeps no bitmap and stays empty.
                    return false
                }
            })
            .submit()

        return urlDrawable
    }

    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Drawables without an intrinsic size report -1, and coerceAtLeast(1) turns that into a
        // 1-pixel bitmap so createBitmap does not reject the size.
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    class UrlDrawable : BitmapDrawable() {
        var b: Bitmap? = null

        override fun draw(canvas: Canvas) {
            // Draws at the canvas origin and ignores the bounds, so the bounds set after loading
            // have to match the bitmap size.
            if (b != null) {
                canvas.drawBitmap(b!!, 0f, 0f, paint)
            }
        }
    }
}

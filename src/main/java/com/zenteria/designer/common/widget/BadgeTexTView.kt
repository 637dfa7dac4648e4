/*
 * Text view that paints an optional bitmap badge over its top-right corner. The badge can come
 * from a path loaded through Glide or from a ready Bitmap, and clearBadge removes it; every setter
 * stores into the single badge field and calls postInvalidate, so onDraw repaints the badge after
 * the normal text.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenteria.designer.common.utils.dp

class BadgeTexTView : AppCompatTextView {
    private var badge: Bitmap? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
    }

    fun setBadge(badgePath: String) {
        Glide.with(context)
            .load(badgePath)
            .into(object : CustomTarget<Drawable?>(40.dp, 16.dp) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {

                    // Glide delivers asynchronously, so a load finishing after setBadge(Bitmap) or
                    // clearBadge replaces what those set; toBitmap forces the result to 40.dp by
                    // 16.dp.
                    badge = resource.toBitmap(40.dp, 16.dp)
                    postInvalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    fun setBadge(badge: Bitmap) {
        this.badge = badge
        postInvalidate()
    }

    fun clearBadge() {
        this.badge = null
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        badge?.let {
            // The left edge sits 40.dp in from the right with the top at 0, e.g. a 300 px canvas
            // with 40.dp equal to 80 draws from x 220.
            canvas.drawBitmap(it, (canvas.width - 40.dp).toFloat(), 0f, null)
        }
    }
}

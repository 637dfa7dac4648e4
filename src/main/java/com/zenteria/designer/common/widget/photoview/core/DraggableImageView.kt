package com.zenteria.designer.common.widget.photoview.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenteria.designer.common.databinding.ViewDraggableSimpleImageBinding
import com.zenteria.designer.common.widget.photoview.extension.entities.DraggableImageInfo

/**
 * Full-screen picture (zoomable [com.zenteria.designer.common.widget.photoview.core.photoview.PhotoView])
 * that the user closes with a tap or by dragging it down: past a fifth of the height the
 * [ActionListener] hears onExit, a shorter drag springs back. Shows the thumbnail first, then the
 * original (at once, or on "查看原图" when the size of the original is known).
 */
class DraggableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ActionListener {
        fun onExit()
    }

    private val binding: ViewDraggableSimpleImageBinding
    private var actionListener: ActionListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    init {
        setBackgroundColor(Color.BLACK)
        binding = ViewDraggableSimpleImageBinding.inflate(LayoutInflater.from(context), this)
        binding.mDraggableImageViewPhotoView.setOnClickListener { actionListener?.onExit() }
    }

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    fun showImage(info: DraggableImageInfo) {
        info.adjustImageUrl()
        val originView = binding.mDraggableImageViewViewOriginImage
        if (info.imageSize > 0 && info.originImg != info.thumbnailImg) {
            load(info.thumbnailImg)
            originView.visibility = View.VISIBLE
            originView.text = "查看原图(${formatSize(info.imageSize)})"
            originView.setOnClickListener {
                originView.visibility = View.GONE
                load(info.originImg)
            }
        } else {
            originView.visibility = View.GONE
            load(info.originImg)
        }
    }

    private fun load(url: String) {
        val progress = binding.mDraggableImageViewViewOProgressBar
        progress.visibility = View.VISIBLE
        Glide.with(this).load(url).into(object :
            CustomViewTarget<View, Drawable>(binding.mDraggableImageViewPhotoView) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                progress.visibility = View.GONE
                binding.mDraggableImageViewPhotoView.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                progress.visibility = View.GONE
            }

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }

    private fun formatSize(bytes: Long): String =
        if (bytes >= 1024 * 1024) String.format("%.1fM", bytes / 1024f / 1024f) else "${bytes / 1024}K"

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (!binding.mDraggableImageViewPhotoView.isZoomed && dy > touchSlop &&
                    dy > Math.abs(ev.x - downX)
                ) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        val content = binding.mDraggableImageViewPhotoView
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = Math.max(0f, event.y - downY)
                val fraction = (dy / height.coerceAtLeast(1)).coerceIn(0f, 1f)
                content.translationX = event.x - downX
                content.translationY = dy
                content.scaleX = 1f - fraction / 2
                content.scaleY = 1f - fraction / 2
                background?.mutate()?.alpha = (255 * (1f - fraction)).toInt()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && event.y - downY > height / 5f) {
                    actionListener?.onExit()
                } else {
                    content.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                        .setDuration(200).start()
                    background?.mutate()?.alpha = 255
                }
            }
        }
        return true
    }
}

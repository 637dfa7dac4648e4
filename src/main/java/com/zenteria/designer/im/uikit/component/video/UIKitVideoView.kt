package com.zenteria.designer.im.uikit.component.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The video area of the video-view layout; it only places it.
 */
class UIKitVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

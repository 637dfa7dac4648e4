package com.zenteria.designer.im.uikit.component.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The camera area of the camera layout; it only places it.
 */
class JCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

package com.zenteria.designer.im.uikit.component.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The capture buttons of the camera layout; it only places them.
 */
class CaptureLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

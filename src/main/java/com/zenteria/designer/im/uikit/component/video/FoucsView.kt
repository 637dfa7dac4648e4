package com.zenteria.designer.im.uikit.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The focus frame of the camera layout; it only places it.
 */
class FoucsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

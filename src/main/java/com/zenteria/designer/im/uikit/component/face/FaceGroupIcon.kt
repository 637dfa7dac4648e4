package com.zenteria.designer.im.uikit.component.face

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A face-group tab of the face layout; it only places it.
 */
class FaceGroupIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)

package com.zenteria.designer.im.uikit.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A settings row of the profile and group-info layouts; they only place it.
 */
class LineControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

package com.zenteria.designer.im.uikit.component.gatherimage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A member avatar of the group-member layout; it only places it.
 */
class ShadeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)

package com.zenteria.designer.im.uikit.component.face

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The page dots under the face panel of the face layout; it only places it.
 */
class EmojiIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

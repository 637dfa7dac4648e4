package com.zenteria.designer.im.uikit.modules.contact

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The profile part of the group-apply-member layout; it only places it.
 */
class FriendProfileLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

package com.zenteria.designer.im.uikit.modules.contact

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The contact list of the contact layout; it only places it.
 */
class ContactListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

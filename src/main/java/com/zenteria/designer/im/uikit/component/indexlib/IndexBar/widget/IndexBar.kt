package com.zenteria.designer.im.uikit.component.indexlib.IndexBar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The letter index beside the contact list of the contact-list layout; it only places it.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

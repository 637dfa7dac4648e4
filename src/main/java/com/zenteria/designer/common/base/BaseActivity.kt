package com.zenteria.designer.common.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens; BaseMvpActivity adds the presenter and the view callbacks.
 */
open class BaseActivity : AppCompatActivity()

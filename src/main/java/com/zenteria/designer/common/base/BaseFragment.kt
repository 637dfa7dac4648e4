package com.zenteria.designer.common.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments; BaseMvpFragment adds the presenter and the view callbacks.
 */
open class BaseFragment : Fragment()

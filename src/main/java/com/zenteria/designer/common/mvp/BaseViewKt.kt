/*
 * Resolves a Context from a view by its runtime type, so presenters can get one without knowing
 * the host.
 */
package com.zenteria.designer.common.mvp

import android.app.Dialog
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun BaseView<*>.getContext(): Context = when(this) {
    is FragmentActivity -> {
        this
    }
    is Fragment -> {
        // requireContext throws if the fragment is not attached.
        requireContext()
    }
    is Dialog ->{
        context
    }
    else -> {
        // Any other implementor has no known Context, so the call fails.
        throw RuntimeException("未知Context")
    }
}

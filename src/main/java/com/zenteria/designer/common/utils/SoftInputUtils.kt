package com.zenteria.designer.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the keyboard for an input view or hides it; the owner (activity, fragment or dialog) only
 * supplies the focused view when none is given.
 */
object SoftInputUtils {
    @JvmStatic
    fun showSoftInput(owner: Any?, view: View?) {
        view ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(owner: Any?, view: View?) {
        val target = view ?: (owner as? Activity)?.currentFocus ?: return
        val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(target.windowToken, 0)
    }
}

fun showSoftInput(owner: Any?, view: View?) = SoftInputUtils.showSoftInput(owner, view)

fun showSoftInput(view: View?) = SoftInputUtils.showSoftInput(null, view)

fun hideSoftInput(owner: Any?, view: View?) = SoftInputUtils.hideSoftInput(owner, view)

fun hideSoftInput(view: View?) = SoftInputUtils.hideSoftInput(null, view)

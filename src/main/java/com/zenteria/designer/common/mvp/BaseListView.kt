/*
 * Lifecycle-aware view callbacks for a list screen's loading, empty, error and message states.
 */
package com.zenteria.designer.common.mvp

import androidx.lifecycle.LifecycleOwner

interface BaseListView: LifecycleOwner {
    fun loading()
    fun dismiss()
    fun empty()
    fun error()
    fun toast(message: String)
}

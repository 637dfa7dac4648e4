/*
 * Declares the destroy hook that `MagicShellHelper` implements to release its resources.
 */
package com.zenteria.designer.view.magicshell

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface ShellLifecycleObserver : LifecycleObserver {
    fun onDestroy(lifecycleOwner: LifecycleOwner)
}

/*
 * Forwards the ON_DESTROY event of the observed lifecycle to a ShellLifecycleObserver, passing
 * along the owner this adapter was constructed with.
 */
package com.zenteria.designer.view.magicshell

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class BannerLifecycleObserverAdapter(var lifecycleOwner: LifecycleOwner, var observer: ShellLifecycleObserver) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        observer.onDestroy(lifecycleOwner)
    }
}

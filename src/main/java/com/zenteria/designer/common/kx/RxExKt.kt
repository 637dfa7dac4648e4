/*
 * Schedules action on the Android main thread through a one-item RxJava stream and returns the
 * receiver unchanged.
 */
package com.zenteria.designer.common.kx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

inline fun <T : Any?> T.runOnUiThread(
    crossinline action: () -> Unit
): T = apply {
    Observable.just("")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer<String> {
            action()
        }, Consumer<Throwable> { })
}

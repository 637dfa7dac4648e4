/*
 * Null-tolerant dispose helpers for RxJava disposables and composites, plus a helper that adds a
 * disposable to a composite so it is disposed along with it.
 */
package com.zenteria.designer.common.kx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable?.safeDispose(){
    if (this==null)return
    if (!this.isDisposed){
        this.dispose()
    }
}

fun CompositeDisposable?.safeDispose(){
    if (this==null)return
    if (!this.isDisposed){
        this.dispose()
    }
}

/**
 * 完全绑定生命周期
 */
fun Disposable.bindCompose(dispose:CompositeDisposable){
    dispose.add(this)
}

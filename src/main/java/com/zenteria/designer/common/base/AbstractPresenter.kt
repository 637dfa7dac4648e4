/*
 * Base presenter that keeps its view, owns a CompositeDisposable that destroy() disposes, and
 * unwraps BaseResponse streams so subclasses see only the data payload or an error.
 */
package com.zenteria.designer.common.base

import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.common.okhttp.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class AbstractPresenter<D, V : BaseView<D>> : BasePresenter {
    
    var mView: V

    constructor(mView: V) {
        this.mView = mView
    }
    
    override fun create() {
    }
    
    override fun resume() {
    }

    override fun destroy() {
        disposable.dispose()
    }

    val disposable = CompositeDisposable()

    /**
     * Maps each emitted response: code 200 yields its data, and any other code throws, so the
     * stream errors with the server's message.
     */
    fun <T> commonHandle(m: () -> Observable<BaseResponse<T>>): Observable<T> {
        return m()
            .map {
                if (it.code == 200) {
                    it.data
                } else {
                    throw Throwable(it.message)
                }
            }
    }

    fun getString(res: Int): String {
        return BaseApplication.instance.getString(res)
    }
}

/*
 * Helpers for Rx chains: one unwraps a BaseResponse into its data or an error, and the other runs
 * upstream work on the io scheduler and delivers results on the Android main thread.
 */
package com.zenteria.designer.common.utils

import com.zenteria.designer.common.okhttp.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

object RxUtils {
    /**
     * 统一返回结果处理
     * */
    fun <T> transformerResult(): Function<BaseResponse<T>, ObservableSource<T>> {
        return Function {
            // Only code 200 counts as success; any other code becomes an error carrying the
            // response message.
            return@Function if (it.code == 200) {
                Observable.just(it.data)
            } else {
                Observable.error(Throwable(it.message))
            }
        }
    }

    /**
     * 统一线程处理
     */
    fun <T> transformerThread(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}

/*
 * Requests the beginner course result through the inherited retrofit instance, runs the call on an
 * IO thread and delivers it to the observer on the main thread. The subscription is bound to the
 * owner's lifecycle, so it is disposed by RxLifecycle when that lifecycle ends.
 */
package com.zenteria.designer.course.rookie

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.course.bean.RookieResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RookieModel : BaseModel() {

    fun getResult(owner: LifecycleOwner, observer: Observer<RookieResultBean>) {
        retrofit.create(RookieContract.Service::class.java)
                .getResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }
}

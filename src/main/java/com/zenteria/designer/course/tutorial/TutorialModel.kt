/*
 * Fetches the two tutorial lists through a Retrofit service built from the base model's retrofit.
 * Each request runs on the IO scheduler and its result arrives on the main thread. The
 * subscription is bound to the caller's lifecycle, so nothing is delivered after that lifecycle
 * ends.
 */
package com.zenteria.designer.course.tutorial

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.course.bean.TutorialResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TutorialModel : BaseModel() {

    fun getImgCourse(owner: LifecycleOwner, observer: Observer<TutorialResultBean>) {
        retrofit.create(TutorialContract.Service::class.java)
            .getImgCourse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    /**
     * Same chain as getImgCourse, sent to the FAQ endpoint.
     */
    fun getImgCourseFaq(owner: LifecycleOwner, observer: Observer<TutorialResultBean>) {
        retrofit.create(TutorialContract.Service::class.java)
            .getImgCourseFaq()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}

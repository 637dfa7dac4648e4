/*
 * Wraps WebService calls so callers get course detail, favorite and unfavorite results on the
 * Android main thread. Each request runs on the io scheduler, and all but the view-record update
 * are bound to a LifecycleOwner so the subscription ends with that owner's lifecycle. Detail
 * requests hand both success and errors to the caller's Observer, while the favorite calls pass
 * only results to a Consumer and log failures.
 */
package com.zenteria.designer.common.web

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.bean.CourseDetailBean
import com.zenteria.designer.common.bean.CourseShareWrapperBean
import com.zenteria.designer.common.bean.FavoriteCourseRequest
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class WebModel(private val service: WebService) {


    fun getFineCourseDetail(
        courseId: String,
        owner: LifecycleOwner,
        observer: Observer<CourseDetailBean>
    ) {
        service.getFineCourseDetail(FavoriteCourseRequest(courseId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }


    fun cancelCollectCourse(
        id: String,
        owner: LifecycleOwner,
        onNext: Consumer<CourseShareWrapperBean>
    ) {
        service.cancelCollectCourse(FavoriteCourseRequest(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(onNext) { t -> Log.e("okhttp", "${t.message}") }
    }

    fun collectCourse(
        id: String,
        owner: LifecycleOwner,
        onNext: Consumer<CourseShareWrapperBean>
    ) {
        service.collectCourse(FavoriteCourseRequest(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(onNext) { t -> Log.e("okhttp", "${t.message}") }
    }

    fun updateCourseVideoViewRecord(body: RequestBody) {
        // With no lifecycle binding the request runs to completion even after the screen closes,
        // and the empty error handler keeps a failure from becoming an unhandled RxJava error.
        service.updateCourseVideoViewRecord(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }
}

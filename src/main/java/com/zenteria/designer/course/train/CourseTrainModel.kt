/*
 * Wraps the training endpoints as calls that deliver results to a caller-supplied Observer. Each
 * method builds the service from BaseModel's retrofit, runs the request on the io scheduler,
 * switches to the Android main thread for callbacks, and binds the stream to the given
 * LifecycleOwner so it stops with that owner's lifecycle.
 */
package com.zenteria.designer.course.train

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.bean.CourseTrainRequest
import com.zenteria.designer.course.bean.TrainCityBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CourseTrainModel : BaseModel() {

  fun listTrainingByPage(request: CourseTrainRequest, owner: LifecycleOwner,
      observer: Observer<BaseResponse<BaseListBean<CourseTrainBean>>>) {
    // subscribeOn keeps the network call off the main thread, while observeOn delivers onNext,
    // onError and onComplete to the observer on the main thread, where callers update views.
    retrofit.create(CourseTrainContract.Service::class.java).listTrainingByPage(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindToLifecycle(owner)
        .subscribe(observer)
  }

  /**
   * Takes no request, so the province list does not depend on the current filter.
   */
  fun listTrainingCourseCity(owner: LifecycleOwner,
      observer: Observer<BaseResponse<TrainCityBean>>) {
    retrofit.create(CourseTrainContract.Service::class.java).listTrainingCourseCity()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindToLifecycle(owner)
        .subscribe(observer)
  }

  fun searchTraining(request: CourseTrainRequest, owner: LifecycleOwner,
      observer: Observer<BaseResponse<BaseListBean<CourseTrainBean>>>) {
    retrofit.create(CourseTrainContract.Service::class.java).searchTraining(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindToLifecycle(owner)
        .subscribe(observer)
  }

  fun listMyTrainingByPage(request: CourseTrainRequest, owner: LifecycleOwner,
      observer: Observer<BaseResponse<BaseListBean<CourseTrainBean>>>) {
    retrofit.create(CourseTrainContract.Service::class.java).listMyTrainingByPage(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindToLifecycle(owner)
        .subscribe(observer)
  }
}

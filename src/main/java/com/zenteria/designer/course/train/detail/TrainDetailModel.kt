/*
 * Performs the detail request for its caller: it builds a JSON body holding only courseNo, creates
 * the Service from the inherited retrofit, runs the call on the io scheduler and delivers the
 * result on the main thread. The subscription is bound to the given owner's lifecycle, and every
 * result or error goes to the caller's observer.
 */
package com.zenteria.designer.course.train.detail

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.CourseTrainBean

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * 网络请求层，数据处理
 */

class TrainDetailModel:BaseModel(){

    fun getTrainingDetail(
        courseNo: String,
        owner: LifecycleOwner,
        observer: Observer<BaseResponse<CourseTrainBean>>
    ){
        // For courseNo "A1" the body is {"courseNo":"A1"}.
        val params = JSONObject().put("courseNo", courseNo).toString()
        val body = params.toRequestBody(ContentType.JSON_TYPE)
        val observable: Observable<BaseResponse<CourseTrainBean>> = retrofit.create(TrainDetailContact.Service::class.java)
                .getTrainingDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // bindToLifecycle ends the stream when the owner's lifecycle reaches its matching end
        // event, so a late response is not delivered to a finished screen.
        observable.bindToLifecycle(owner).subscribe(observer)
    }

}

/*
 * Creates a course order by posting the course id to the order service. The call runs on the IO
 * scheduler, and the wrapped response reaches the observer on the main thread.
 */
package com.zenteria.designer.course.purchase

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.CourseOrderBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class CourseOrderModel : BaseModel() {

    fun getOrder(
        id: String,
        view: CourseOrderContract.View,
        observer: Observer<BaseResponse<CourseOrderBean>>
    ) {
        // Gson encodes the id as a JSON string, so any quotes in it are escaped.
        val json = "{\"courseId\": ${Gson().toJson(id)}}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        // The view is cast to LifecycleOwner so the subscription ends with it, and a view that is
        // not one throws ClassCastException.
        retrofit.create(CourseOrderContract.Service::class.java)
            .getOrder(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(view as LifecycleOwner)
            .subscribe(observer)
    }
}

/*
 * Sends a training application through the Retrofit service and delivers the response to the
 * caller's observer.
 */
package com.zenteria.designer.course.train.apply

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.TrainApplyRequest
import com.zenteria.designer.course.bean.TrainApplyResult

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderModel : BaseModel() {

    fun apply(
        request: TrainApplyRequest,
        view: OrderContract.View,
        observer: Observer<BaseResponse<TrainApplyResult>>
    ) {
        // The call runs on an IO thread and results arrive on the main thread. bindToLifecycle
        // ends the stream at the view's matching lifecycle event, so the observer gets nothing
        // after that.
        retrofit.create(OrderContract.Service::class.java)
            .apply(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(view)
            .apply { subscribe(observer) }
    }

}

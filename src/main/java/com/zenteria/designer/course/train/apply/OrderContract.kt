/*
 * Groups the contracts for submitting a training application. The presenter takes the request,
 * Service posts it as the request body to training/applyTraining, and the view receives either the
 * result or a message. Components wires OrderModule and PayModule into OrderActivity.
 */
package com.zenteria.designer.course.train.apply

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pay.PayModule
import com.zenteria.designer.course.bean.TrainApplyRequest
import com.zenteria.designer.course.bean.TrainApplyResult

import dagger.Component

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

class OrderContract {

    /**
     * Extending LifecycleOwner lets the model bind the request to this view's lifecycle.
     */
    interface View : LifecycleOwner {

        fun success(data: TrainApplyResult)

        fun toast(message: String)
    }

    interface Presenter {

        fun apply(request: TrainApplyRequest)
    }

    interface Service {

        @POST("training/applyTraining")
        fun apply(@Body request: TrainApplyRequest): Observable<BaseResponse<TrainApplyResult>>

    }

    @Component(modules = [OrderModule::class, PayModule::class])
    interface Components {

        fun inject(activity: OrderActivity)

    }
}

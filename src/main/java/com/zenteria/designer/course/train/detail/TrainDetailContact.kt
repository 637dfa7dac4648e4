/*
 * Declares the MVP contract for the training detail screen: the View callbacks the presenter
 * drives, the Presenter entry point, the Retrofit Service call and the Dagger component that
 * injects the activity.
 */
package com.zenteria.designer.course.train.detail

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.CourseTrainBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 培训详情页面
 */

interface TrainDetailContact {
    interface View: LifecycleOwner {

        fun onInit(bean: CourseTrainBean?)

        fun onError()
        fun showShareButton()
        fun onLoad()

        fun toast(s: String)
    }

    interface Presenter {
        fun getTrainingDetail(courseNo: String)
    }

    interface Service {
        /**
         * POSTs the given body and returns the CourseTrainBean wrapped in BaseResponse.
         */
        @POST("training/getTrainingDetail")
        fun getTrainingDetail(@Body body: RequestBody): Observable<BaseResponse<CourseTrainBean>>
    }
    /**
     * The component is built from TrainDetailModule, which supplies the view, model and presenter.
     */
    @Component(modules = arrayOf(TrainDetailModule::class))
    interface TrainDetailComponent{

        fun inject(activity: TrainDetailActivity)
    }
}

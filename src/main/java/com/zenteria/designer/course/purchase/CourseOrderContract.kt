/*
 * Groups the order screen's contracts: a view that receives a CourseOrderBean, a presenter with
 * getOrder, the Dagger component that injects CourseOrderActivity from CourseOrderModule and
 * PayModule, and the Retrofit service that posts to course/createOrder.
 */
package com.zenteria.designer.course.purchase

import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pay.PayModule
import com.zenteria.designer.course.bean.CourseOrderBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

class CourseOrderContract {
    interface View : BaseView<CourseOrderBean>
    interface Presenter {
        fun getOrder(id: String)
    }

    @Component(modules = [CourseOrderModule::class, PayModule::class])
    interface Components {
        fun inject(activity: CourseOrderActivity)
    }

    interface Service {
        @POST("course/createOrder")
        fun getOrder(@Body body: RequestBody): Observable<BaseResponse<CourseOrderBean>>
    }
}

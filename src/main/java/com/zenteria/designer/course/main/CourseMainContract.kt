/*
 * Declares the course main screen's contract: a list view that can signal the end of data, a
 * Retrofit service that posts a request body to fetch a page of courses, and a Dagger component
 * from CourseMainModule that injects the fragment and SuccessActivity.
 */
package com.zenteria.designer.course.main

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.CourseResultBean
import com.zenteria.designer.course.purchase.SuccessActivity
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CourseMainContract {

    interface Presenter

    interface View : BaseListView {

        fun noMore()
    }

    interface Service {
        @POST("course/listCoursesByPage")
        fun getRecommend(@Body info: RequestBody): Observable<CourseResultBean>
    }


    @Component(modules = [CourseMainModule::class])
    interface Components {
        fun inject(fragment: CourseMainFragment)

        fun inject(activity: SuccessActivity)
    }
}

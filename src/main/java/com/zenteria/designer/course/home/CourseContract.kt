/*
 * Groups the pieces of the course list screen: a Dagger component that injects CourseFragment
 * using CourseModule, the view callbacks it must implement, an empty presenter marker, and
 * Retrofit endpoints for the home-page header and paged course recommendations.
 */
package com.zenteria.designer.course.home

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.CourseResultBean
import com.zenteria.designer.course.bean.HeaderBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CourseContract {

    @Component(modules = [CourseModule::class])
    interface Components {

        fun inject(fragment: CourseFragment)
    }

    interface View : BaseListView {

        fun stopRefresh()

        fun noMore()
    }

    interface Presenter {

    }

    interface Service {

        @GET("course/getCourseModuleHomePage")
        fun getHeader(): Observable<HeaderBean>

        /**
         * Takes a prebuilt RequestBody, so the caller serializes the paging request itself.
         */
        @POST("course/listCoursesByPage")
        fun getRecommend(@Body info: RequestBody): Observable<CourseResultBean>
    }
}

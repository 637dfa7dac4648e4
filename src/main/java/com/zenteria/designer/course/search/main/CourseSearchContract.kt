/*
 * Declares the course search screen's parts: view callbacks, including a hook that undoes a failed
 * load-more page, the Retrofit POST endpoint that returns a page of courses, and the Dagger
 * component that injects the fragment.
 */
package com.zenteria.designer.course.search.main

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.CourseResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CourseSearchContract {
    interface View : BaseListView {
        fun noMore()
        fun track(total: Int)
        fun loadMoreFailed()
    }

    interface Presenter

    interface Service {
        @POST("course/listCoursesByPage")
        fun getSearchResult(@Body info: RequestBody): Observable<CourseResultBean>
    }

    @Component(modules = [CourseSearchModule::class])
    interface Components {
        fun inject(fragment: CourseSearchFragment)
    }
}

/*
 * Declares the live course search screen's parts: the view callbacks the presenter drives, the
 * Retrofit endpoint that returns one page of results, and the Dagger component that injects the
 * fragment from the module.
 */
package com.zenteria.designer.course.search.live

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.LiveCourseResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveSearchContract {
    interface View : BaseListView {
        fun noMore()
        fun track(total: Int)
    }

    interface Presenter

    interface Service {
        @POST("course/moreTeachCast")
        fun getSearchResult(@Body info: RequestBody): Observable<LiveCourseResultBean>
    }

    @Component(modules = [LiveSearchModule::class])
    interface Components {
        fun inject(fragment: LiveSearchFragment)
    }
}

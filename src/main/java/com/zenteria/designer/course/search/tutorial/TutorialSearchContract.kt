/*
 * Gathers the tutorial search's view and presenter types, the Dagger component that injects
 * TutorialSearchFragment through TutorialSearchModule, and the Retrofit service that posts a
 * request body to course/searchTeachVideoCoursePage.
 */
package com.zenteria.designer.course.search.tutorial

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.TutorialContentBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface TutorialSearchContract {

    interface Presenter

    interface View : BaseListView

    @Component(modules = [TutorialSearchModule::class])
    interface Components {
        fun inject(fragment: TutorialSearchFragment)
    }

    interface Service {
        @POST("course/searchTeachVideoCoursePage")
        fun getSearchResult(@Body body: RequestBody): Observable<TutorialContentBean>
    }
}

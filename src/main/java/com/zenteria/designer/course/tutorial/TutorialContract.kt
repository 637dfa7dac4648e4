/*
 * Groups the tutorial screen's contracts: the view and presenter roles, a Retrofit service with
 * two GET endpoints that each return an Observable of TutorialResultBean, and the Dagger component
 * that injects TutorialFragment through TutorialModule.
 */
package com.zenteria.designer.course.tutorial

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.TutorialResultBean

import dagger.Component

import io.reactivex.Observable

import retrofit2.http.GET

interface TutorialContract {

    interface View : BaseListView {

    }

    interface Presenter {

    }

    interface Service {

        @GET("course/getImgCourse")
        fun getImgCourse(): Observable<TutorialResultBean>

        @GET("course/getImgCourseFaq")
        fun getImgCourseFaq(): Observable<TutorialResultBean>
    }

    @Component(modules = [TutorialModule::class])
    interface Components {

        fun inject(fragment: TutorialFragment)
    }
}

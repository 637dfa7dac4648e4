/*
 * Groups the pieces of the beginner course screen: the view callback that receives a course, a
 * Retrofit GET call that emits the whole result bean, and a Dagger component that injects
 * RookieFragment from RookieModule.
 */
package com.zenteria.designer.course.rookie

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.RookieResultBean

import dagger.Component

import io.reactivex.Observable

import retrofit2.http.GET

interface RookieContract {

    interface View : BaseListView {

        fun onInit(bean: RookieResultBean.DataBean.CourseBean)
    }

    interface Presenter {
    }

    interface Service {

        @GET("course/getNewHandCourse2")
        fun getResult(): Observable<RookieResultBean>
    }

    @Component(modules = [RookieModule::class])

    interface Components {
        fun inject(fragment: RookieFragment)
    }
}

/*
 * Groups the parts of the tutorial content screen: a marker presenter type, a view that reuses
 * BaseListView, the Retrofit service for the paged POST, and the Dagger component that injects the
 * activity.
 */
package com.zenteria.designer.course.tutorial.content

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.TutorialContentBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface TutorialContentContract {
    interface Presenter

    interface View : BaseListView

    interface Service {
        @POST("course/getImgCourseListByPage")
        fun getImgCourse(@Body body: RequestBody):
                Observable<TutorialContentBean>
    }

    /**
     * Dagger generates DaggerTutorialContentContract_Components from this, and the activity builds
     * it.
     */
    @Component(modules = [TutorialContentModule::class])
    interface Components {
        fun inject(activity: TutorialContentActivity)
    }
}

/*
 * Groups the collected-courses pieces: the Retrofit POST that returns a page of CourseResultBean,
 * a list view with a noMore callback for the last page, an empty presenter marker, and the Dagger
 * component that injects both collect fragments.
 */
package com.zenteria.designer.course.collect

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.CourseResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

// 课程-收藏的课程
interface CourseCollectContract {
    interface Service {
        @POST("course/getFavoriteCourseByPage")
        fun getCollectResult(@Body info: RequestBody): Observable<CourseResultBean>
    }

    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter

    @Component(modules = [CourseCollectModule::class])
    interface Components {
        fun inject(fragment: CourseCollectFragment)
        fun inject(fragment: CourseCollectSearchFragment)
    }
}

/*
 * Groups the Dagger component, the view callbacks and the two Retrofit endpoints that the
 * live-course list screen uses, so the fragment, presenter and model share one set of types.
 */
package com.zenteria.designer.course.live

import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.LiveCourseResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CourseLiveContract {

    @Component(modules = [CourseLiveModule::class])
    interface Components {
        fun inject(fragment: CourseLiveFragment)
    }

    interface Presenter {

    }

    interface View : BaseListView {
        /**
         * 没有更多咯
         */
        fun noMore()
    }

    /**
     * Both endpoints post a prebuilt RequestBody as it is, so the caller writes the JSON itself
     * (CourseLiveModel does this for getResult).
     */
    interface Service {
        /**
         * 直播课列表
         */
        @POST("course/getLiveTeachCastCourse")
        fun getResult(@Body info: RequestBody): Observable<LiveCourseResultBean>

        /**
         * 预约
         */
        @POST("course/bookingCourseByMobile")
        fun book(@Body info: RequestBody): Observable<BaseBean>
    }
}

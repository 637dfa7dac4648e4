/*
 * Wraps three Retrofit calls for the course home screen: the module home page, a paged course
 * list, and booking a course by mobile number. Each method builds a fresh Service proxy from
 * BaseModel's getRetrofit and returns its cold Observable, so nothing is sent until the caller
 * subscribes.
 */
package com.zenteria.designer.course.home

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.BookCourseByMobileRequest
import com.zenteria.designer.course.bean.CourseModuleHomeBean
import com.zenteria.designer.course.bean.MoreCourseBean
import com.zenteria.designer.course.bean.MoreCourseRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class CourseHomeModel : BaseModel() {

    interface Service {

        /**
         * Same paths as CourseContract.Service, but here responses are wrapped in BaseResponse and
         * requests are typed objects.
         */
        @GET("course/getCourseModuleHomePage")
        fun getHomeCourseData(): Observable<BaseResponse<CourseModuleHomeBean>>

        @POST("course/listCoursesByPage")
        fun getRecommend(@Body request: MoreCourseRequest): Observable<BaseResponse<MoreCourseBean>>

        @POST("course/bookingCourseByMobile")
        fun book(@Body request: BookCourseByMobileRequest): Observable<BaseResponse<Any>>
    }

    fun getHomeCourseData(): Observable<BaseResponse<CourseModuleHomeBean>> {
        return getRetrofit().create(Service::class.java).getHomeCourseData()
    }

    fun getRecommend(request: MoreCourseRequest): Observable<BaseResponse<MoreCourseBean>> {
        return getRetrofit().create(Service::class.java).getRecommend(request)
    }

    fun book(request: BookCourseByMobileRequest): Observable<BaseResponse<Any>> {
        return getRetrofit().create(Service::class.java).book(request)
    }


}

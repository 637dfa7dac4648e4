/*
 * Declares Retrofit POST endpoints for course favorites, course detail, video view records and
 * login info; the paths resolve against the base URL of the Retrofit instance that creates it, and
 * the Observable return types need an RxJava call adapter.
 */
package com.zenteria.designer.common.web

import com.zenteria.designer.common.bean.CourseDetailBean
import com.zenteria.designer.common.bean.CourseShareWrapperBean
import com.zenteria.designer.common.bean.FavoriteCourseRequest
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.userinfo.LoginExtInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WebService {


    /**
     * Favorite, unfavorite and detail all send a FavoriteCourseRequest built from the course id
     * alone, and the favorite pair return CourseShareWrapperBean directly rather than a
     * BaseResponse.
     */
    @POST("course/cancelFavorite")
    fun cancelCollectCourse(@Body request: FavoriteCourseRequest): Observable<CourseShareWrapperBean>


    @POST("course/favoriteCourse")
    fun collectCourse(@Body request: FavoriteCourseRequest): Observable<CourseShareWrapperBean>

    @POST("course/getFineCourseDetail")
    fun getFineCourseDetail(@Body request: FavoriteCourseRequest): Observable<CourseDetailBean>


    @POST("course/updateCourseVideoViewRecord")
    fun updateCourseVideoViewRecord(@Body body: RequestBody): Observable<BaseResponse<Any>>


    /**
     * Retrofit leaves out a header whose value is null, so the default call sends no access_token
     * header.
     */
    @POST("account/initLoginInfo")
    fun initLoginInfo(
        @Header("access_token") accessToken: String? = null
    ): Observable<BaseResponse<LoginExtInfo>>


    @POST("account/getLoginInfo")
    fun getLoginInfo(): Observable<BaseResponse<LoginExtInfo>>
}

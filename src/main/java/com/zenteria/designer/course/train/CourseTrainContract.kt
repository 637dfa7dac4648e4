/*
 * Declares the training feature's Retrofit endpoints, the view contract its list fragment
 * implements, and the Dagger component that injects that fragment. All four endpoints are POST;
 * the three list calls send a CourseTrainRequest as the request body and return a paged
 * BaseListBean.
 */
package com.zenteria.designer.course.train

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.okhttp.BaseListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.bean.CourseTrainRequest
import com.zenteria.designer.course.bean.TrainCityBean
import com.zenteria.designer.course.viewholder.TrainHolder

import dagger.Component

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CourseTrainContract {

  interface Service {
    @POST("training/listTrainingCourseProvince")
    fun listTrainingCourseCity(): Observable<BaseResponse<TrainCityBean>>

    @POST("training/listTrainingByPage")
    fun listTrainingByPage(@Body request: CourseTrainRequest): Observable<BaseResponse<BaseListBean<CourseTrainBean>>>

    @POST("training/searchTraining")
    fun searchTraining(@Body request: CourseTrainRequest): Observable<BaseResponse<BaseListBean<CourseTrainBean>>>

    @POST("training/listMyTrainingByPage")
    fun listMyTrainingByPage(@Body request: CourseTrainRequest): Observable<BaseResponse<BaseListBean<CourseTrainBean>>>
  }

  interface View : BaseListView, TrainHolder.OnItemClickListener {

    fun noMore()

    /**
     * Shared filter object; callers write categoryId and province into it before asking the list
     * to refresh.
     */
    val request: CourseTrainRequest

    fun track(position: Int)
  }

  interface Presenter

  /**
   * Builds from CourseTrainModule, which supplies the view, model and presenter for injection.
   */
  @Component(modules = [(CourseTrainModule::class)])
  interface Components {
    fun inject(fragment: CourseTrainFragment)

  }
}

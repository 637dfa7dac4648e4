/*
 * Groups the Dagger component, the Retrofit service and the view and presenter interfaces for the
 * image picker. Each service call POSTs a caller-built RequestBody to one path and emits an
 * ImageResultBean.
 */
package com.zenteria.designer.work.edit.scheme.picker

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.work.bean.ImageResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ImagePickerContract {

    /**
     * Builds from ImagePickerModule and can inject either the activity or the fragment.
     */
    @Component(modules = [(ImagePickerModule::class)])
    interface Components {
        fun inject(activity: ImagePickerActivity)
        fun inject(fragment: ImagePickerFragment)
    }

    interface Service {
        @POST("schemeEdit/getRoomImageByRoomId")
        fun getRoomImageByRoomId(@Body body: RequestBody): Observable<ImageResultBean>

        @POST("schemeEdit/getCoverImageBySchemeId")
        fun getCoverImageBySchemeId(@Body body: RequestBody): Observable<ImageResultBean>

        @POST("schemeEdit/getAirScapeBySchemeId")
        fun getAirScapeBySchemeId(@Body body: RequestBody): Observable<ImageResultBean>

    }


    interface View : BaseListView


    /**
     * An empty interface; it declares no members.
     */
    interface Presenter
}

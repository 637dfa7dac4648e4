/*
 * Defines the custom-edit contract: the View callbacks the presenter calls, an empty Presenter
 * interface, the Retrofit endpoints and the Dagger component. View extends LifecycleOwner so
 * CustomEditModel can bind each request to the screen's lifecycle. The component is built from
 * CustomEditModule and injects only CustomEditActivity.
 */
package com.zenteria.designer.work.edit.custom

import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.work.bean.CustomResultBean
import com.zenteria.designer.work.bean.UploadBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CustomEditContract {

    interface View : LifecycleOwner {

        fun load()

        fun dismiss()

        fun error()

        fun scrollTo(position: Int)

        fun toast(s: String)

        fun saveSuccess()
    }

    interface Presenter {

    }

    /**
     * The paths are relative, so they resolve against the base URL of whatever Retrofit instance
     * creates this service.
     */
    interface Service {

        @POST("customSchemeEdit/editDetail")
        fun getDetail(
                @Body body: RequestBody
        ): Observable<CustomResultBean>

        @POST("customSchemeEdit/edit")
        fun save(
                @Body body: RequestBody
        ): Observable<BaseBean>

        @Multipart
        @POST("customSchemeEdit/imageUpload")
        fun uploadImage(
                @Part file: MultipartBody.Part
        ): Observable<UploadBean.Single>

        /**
         * Each element of the list becomes its own part inside a single multipart request.
         */
        @Multipart
        @POST("customSchemeEdit/imageBatchUpload")
        fun uploadMoreImage(
                @Part list: List<MultipartBody.Part>
        ): Observable<UploadBean.Array>
    }

    @Component(modules = [CustomEditModule::class])
    interface Components {
        fun inject(activity: CustomEditActivity)
    }
}

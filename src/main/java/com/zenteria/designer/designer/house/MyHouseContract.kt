/*
 * Gathers what the house screens share: the View callbacks, the Retrofit endpoint declarations and
 * a Dagger component that injects the screens. Each endpoint wraps its data in BaseResponse and
 * returns it as an RxJava Observable.
 */
package com.zenteria.designer.designer.house

import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.designer.bean.HouseBean
import com.zenteria.designer.designer.bean.MyHouseBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 我的房源
 */
interface MyHouseContract {

    /**
     * Presenter declares no members, so it places no requirement on implementers.
     */
    interface Presenter {}

    /**
     * success takes Any?, so each screen has to check which bean type arrived before using it.
     */
    interface View : LifecycleOwner {
        fun success(data: Any?)
        fun error()
        fun loading()
        fun dismiss()
        fun toast(msg: String)
        fun setCityCode(code: String?)
    }

    interface Service {

        /**
         * The body is a prebuilt RequestBody, so the caller chooses its content and media type.
         */
        @POST("myHome/getMyHomeInfo")
        fun getMyHomeInfo(@Body body: RequestBody): Observable<BaseResponse<HouseBean>>

        /**
         * The whole HouseBean is sent as the body through Retrofit's configured converter, and the
         * reply data is typed Any.
         */
        @POST("myHome/editMyHome")
        fun editMyHome(@Body cHouseInfoBean: HouseBean): Observable<BaseResponse<Any>>

        @POST("myHome/getMyHomePage")
        fun getMyHomePage(): Observable<BaseResponse<MyHouseBean>>

        /**
         * Sends two multipart parts, the file type and then the file, and the response data is a
         * String.
         */
        @Multipart
        @POST("uploadFile/upload")
        fun upload(@Part fileType: MultipartBody.Part, @Part file: MultipartBody.Part): Observable<BaseResponse<String>>
    }

    /**
     * Dagger generates this from MyHouseModule, and each inject overload fills the injected fields
     * of its screen type.
     */
    @Component(modules = [MyHouseModule::class])
    interface Components {

        fun inject(activity: EditMyHouseActivity)

        fun inject(fragment: MyHouseFragment)

        fun inject(activity: EditMyHouseForImActivity)
    }
}

/*
 * Declares the Dagger component that injects SingleFragment through SingleModule, the list view
 * with a no-more hook, and the Retrofit service for paged single models.
 */
package com.zenteria.designer.model.single

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.SceneResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface SingleContract {

    @Component(modules = [SingleModule::class])
    interface Components {
        fun inject(fragment: SingleFragment)
    }

    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter

    interface Service {
        /**
         * Sends the filter as a raw JSON request body and returns one SceneResultBean per call.
         */
        @POST("model/single/listSingleModelsByPage")
        fun getSingleModel(@Body info: RequestBody): Observable<SceneResultBean>
    }
}

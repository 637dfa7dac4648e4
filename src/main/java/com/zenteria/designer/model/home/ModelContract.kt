/*
 * Declares the contracts for the home model screen. A Dagger component injects ModelFragment using
 * ModelModule. The view adds refresh and no-more callbacks to the base list view, and Retrofit
 * service methods fetch the header and the paged recommendations.
 */
package com.zenteria.designer.model.home

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.HeaderBean
import com.zenteria.designer.model.bean.SceneResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ModelContract {

    @Component(modules = [ModelModule::class])
    interface Components {
        fun inject(fragment: ModelFragment)
    }

    interface View: BaseListView {
        fun stopRefresh()
        fun noMore()
    }

    interface Presenter

    interface Service {

        /**
         * Relative path, resolved against the base URL of the Retrofit instance that creates this
         * service.
         */
        @GET("model/getHomeModel")
        fun getHeader(): Observable<HeaderBean>

        /**
         * The page request goes in a JSON body rather than as query parameters.
         */
        @POST("model/scene/listSceneModelsByPage")
        fun getRecommend(@Body info: RequestBody): Observable<SceneResultBean>

    }

}

/*
 * Declares the panoramic list screen's wiring. A Dagger component injects PanoramicActivity and
 * the panoramic SearchActivity from PanoramicModule. The view adds noMore to the list callbacks,
 * and a Retrofit service posts a JSON body that returns a ContributeResultBean stream.
 */
package com.zenteria.designer.work.panoramic

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.work.bean.ContributeResultBean
import com.zenteria.designer.work.panoramic.search.SearchActivity
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PanoramicContract {

    @Component(modules = [PanoramicModule::class])
    interface Components {
        fun inject(activity: PanoramicActivity)

        fun inject(activity: SearchActivity)
    }

    interface View : BaseListView {
        fun noMore()
    }

    interface Service {

        @POST("originScheme/schemePanoramaList")
        fun getResult(@Body info: RequestBody): Observable<ContributeResultBean>

    }

    interface Presenter
}

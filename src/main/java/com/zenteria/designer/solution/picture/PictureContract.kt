/*
 * Groups the picture list's Retrofit service, its Dagger component and its MVP view. The service
 * posts a request body and emits a PictureBean, Components injects PictureFragment through
 * PictureModule, and View adds refresh and no-more hooks to BaseListView.
 */
package com.zenteria.designer.solution.picture

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.solution.bean.PictureBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PictureContract {
    interface Service {

        @POST("homeScheme/listByPageSchemeEffect")
        fun getPictures(@Body info: RequestBody): Observable<PictureBean>
    }

    @Component(modules = [PictureModule::class])
    interface Components {
        fun inject(fragment: PictureFragment)
    }

    interface View : BaseListView {
        fun stopRefresh()
        fun noMore()
    }

    interface Presenter
}

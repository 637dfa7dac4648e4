/*
 * Groups the pieces of the scene search screen: a marker Presenter type, the View callbacks the
 * presenter drives, the Retrofit service that posts a JSON body to model/scene/search, and the
 * Dagger component that injects SceneSearchFragment.
 */
package com.zenteria.designer.model.search.scene

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.SceneResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SceneSearchContract {
    interface Presenter

    interface View : BaseListView {
        fun track(size: Int)
        fun noMore()
    }

    interface Service {
        @POST("model/scene/search")
        fun getSearchResult(@Body info: RequestBody): Observable<SceneResultBean>
    }

    @Component(modules = [SceneSearchModule::class])
    interface Components {
        fun inject(fragment: SceneSearchFragment)
    }
}

/*
 * Declares the collection list's contract: the view callbacks the presenter drives, a Retrofit
 * service that posts a JSON body for one page of collected models, and the Dagger component that
 * injects the fragment.
 */
package com.zenteria.designer.model.collect

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.SceneResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SingleCollectContract {

    interface View : BaseListView {

        /**
         * Called when the last page has arrived, so the list stops asking for more.
         */
        fun noMore()

    }

    interface Presenter

    interface Service {

        @POST("model/single/listMyModelCollectionByPage")
        fun getCollectResult(@Body info: RequestBody): Observable<SceneResultBean>

    }

    @Component(modules = [(SingleCollectModule::class)])
    interface Components {

        fun inject(fragment: SingleCollectFragment)

    }

}

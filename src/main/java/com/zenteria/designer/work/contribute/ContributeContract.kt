/*
 * Declares the contribute screen's Dagger component, which injects ContributeActivity and
 * SearchActivity from ContributeModule, the list view contract with a noMore signal, and the
 * Retrofit service that posts a JSON body and emits one ContributeResultBean.
 */
package com.zenteria.designer.work.contribute

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.work.bean.ContributeResultBean
import com.zenteria.designer.work.contribute.search.SearchActivity
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ContributeContract {

    @Component(modules = [ContributeModule::class])
    interface Components {
        fun inject(activity:ContributeActivity)

        fun inject(activity:SearchActivity)
    }

    interface Presenter

    interface View:BaseListView {

        fun noMore()
    }

    interface Service {

        @POST("originScheme/myDesignSchemeList")
        fun getResult(@Body info: RequestBody): Observable<ContributeResultBean>
    }
}

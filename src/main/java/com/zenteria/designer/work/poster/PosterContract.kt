/*
 * Declares the poster list screen's wiring. A Dagger component injects PosterActivity and the
 * poster SearchActivity from PosterModule, the View adds noMore to the shared list callbacks, and
 * Service posts a request body and returns one page of results.
 */
package com.zenteria.designer.work.poster

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.work.bean.ContributeResultBean
import com.zenteria.designer.work.poster.search.SearchActivity

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface PosterContract {

    @Component(modules = [PosterModule::class])
    interface Components {
        fun inject(activity: PosterActivity)
        fun inject(activity: SearchActivity)
    }

    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter {
    }

    interface Service {
        @POST("originScheme/schemePosterList")
        fun getResult2(@Body info: RequestBody): Observable<ContributeResultBean>
    }

}

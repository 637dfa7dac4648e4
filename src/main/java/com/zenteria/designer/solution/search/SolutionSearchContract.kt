/*
 * Groups the search screen's contracts. The view adds a no-more signal to the list view. The
 * presenter interface is empty. The Retrofit service posts a JSON body to the search endpoint. The
 * Dagger component injects the fragment.
 */
package com.zenteria.designer.solution.search

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.solution.bean.RecommendBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Description:SolutionSearch
 *
 */
interface SolutionSearchContract {
    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter {

    }

    interface Service {
        @POST("homeScheme/schemeSearch")
        fun getSearchResult(@Body info: RequestBody): Observable<RecommendBean>

    }

    @Component(modules = [SolutionSearchModule::class])
    interface Components {
        /**
         * The fragment is the only injection target of this component.
         */
        fun inject(fragment: SolutionSearchFragment)
    }
}

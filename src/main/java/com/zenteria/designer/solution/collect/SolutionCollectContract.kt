/*
 * Declares the contracts for the collect-list screen: the view callbacks, a marker presenter type,
 * the Dagger component that injects the fragment, and the Retrofit endpoint the model calls.
 */
package com.zenteria.designer.solution.collect

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.solution.bean.RecommendBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface SolutionCollectContract {
  interface View : BaseListView {
    fun noMore()
  }

  interface Presenter

  @Component(modules = [SolutionCollectModule::class])
  interface Components {
    fun inject(fragment: SolutionCollectFragment)
  }

  interface Service {
    /**
     * Posts a JSON body that is already built and emits the parsed RecommendBean.
     */
    @POST("homeScheme/collectList")
    fun getCollectResult(@Body info: RequestBody): Observable<RecommendBean>
  }
}

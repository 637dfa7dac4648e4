/*
 * Declares the home solution screen's contract: extra view callbacks on top of the base list view,
 * an empty presenter marker, the Dagger component that injects the fragment from SolutionModule,
 * and the Retrofit endpoints for header aggregates, hot recommendations and designer-list click
 * tracking.
 */
package com.zenteria.designer.solution.home

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.DesignerListClickRequest
import com.zenteria.designer.solution.bean.HeaderBean
import com.zenteria.designer.solution.bean.RecommendBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SolutionContract {

    interface View : BaseListView {

        fun stopRefresh()

        fun noMore()
    }

    /**
     * Declares no members; SolutionPresenter implements it as a type marker.
     */
    interface Presenter

    @Component(modules = [SolutionModule::class])
    interface Components {

        fun inject(fragment: SolutionFragment)
    }

    interface Service {

        @GET("homeScheme/getHomeSchemeAggs")
        fun getHeader(): Observable<HeaderBean>

        /**
         * 热门推荐类型列表
         */
        @POST("homeScheme/hotRecommend")
        fun getRecommend(@Body info: RequestBody): Observable<RecommendBean>

        /**
         * 设计师列表点击埋点
         */
        @POST("buryPoint/designerListClick")
        fun designerListClick(@Body body: DesignerListClickRequest): Observable<BaseResponse<Any>>
    }
}

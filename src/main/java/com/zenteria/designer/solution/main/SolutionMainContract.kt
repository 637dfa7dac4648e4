/*
 * Groups the screen's MVP pieces: the callbacks the presenter makes on the view, the Dagger
 * component that injects two fragments from SolutionMainModule, and the Retrofit service whose
 * five POST endpoints the model wraps. Each endpoint sends its request object as the JSON body and
 * returns an RxJava Observable. Three of them wrap their payload in BaseResponse, while the other
 * two return their own result beans.
 */
package com.zenteria.designer.solution.main

import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.GetHotSchemeListResponse
import com.zenteria.designer.solution.bean.RecommendBean
import com.zenteria.designer.solution.bean.SameHouseTypeResponse
import com.zenteria.designer.solution.bean.SolutionBean
import com.zenteria.designer.solution.bean.request.GetHotSchemeListRequest
import com.zenteria.designer.solution.bean.request.ListHomeSchemeRequest
import com.zenteria.designer.solution.bean.request.ReportBuildingRequest
import com.zenteria.designer.solution.bean.request.SameHouseTypeRequest

import dagger.Component

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface SolutionMainContract {
    /**
     * Empty marker interface: the presenter implements it, but it adds no methods of its own.
     */
    interface Presenter

    interface View : BaseListView {
        /**
         * Called only when a first page loads, with the total count the server reports, or 0 when
         * the response carries none.
         */
        fun track(total: Int)
        fun initCategory(data: MutableList<CategoryResultBean.DataBean>?)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun stopRefresh()
        /**
         * Called once the pages fetched so far cover the reported total, after which no further
         * page is expected.
         */
        fun noMore()
        /** A next page failed: the view steps its page back, so load-more asks for it again. */
        fun loadMoreFailed()
        fun initHotSchemeList(data: List<SolutionBean>?)
    }

    /**
     * Because SolutionMainModule takes the view in its constructor, Dagger cannot create it, so an
     * instance must be passed to the generated builder before inject is called.
     */
    @Component(modules = [SolutionMainModule::class])
    interface Components {
        fun inject(fragment: SolutionMainFragment)
        fun inject(fragment: SolutionMainFragment2)
    }

    interface Service {
        @POST("homeScheme/listByPageHomeScheme")
        fun getResult(@Body homeSchemeRequest: ListHomeSchemeRequest): Observable<RecommendBean>

        @POST("category/listCategories")
        fun getCategory(@Body categoryRequest: CategoryRequest): Observable<CategoryResultBean>

        @POST("scheme/listSchemeByPageUsingSearchAfter")
        fun getSchemeByHouseType(@Body request: SameHouseTypeRequest): Observable<BaseResponse<SameHouseTypeResponse>>

        @POST("apartment/reportBuilding")
        fun reportBuilding(@Body request: ReportBuildingRequest): Observable<BaseResponse<Any>>

        @POST("homeScheme/getHotSchemeList")
        fun getHotSchemeList(@Body request: GetHotSchemeListRequest): Observable<BaseResponse<GetHotSchemeListResponse>>
    }

    /**
     * List of category type codes, sent as the body of getCategory.
     */
    data class CategoryRequest(var categoryTypes: List<Int>)
}

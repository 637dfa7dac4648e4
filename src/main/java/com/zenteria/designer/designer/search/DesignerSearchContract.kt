/*
 * Groups the designer-search MVP pieces: a view the presenter drives with paging, tracking and
 * state callbacks, and a Dagger component that injects the fragment from DesignerSearchModule.
 */
package com.zenteria.designer.designer.search

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.designer.bean.DesignerResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DesignerSearchContract {

    interface Presenter {

    }

    interface View : BaseListView {

        fun noMore()

        fun track(resultNum: Int)

        fun loadMoreFailed()
    }

    interface Service {

        /**
         * POSTs a prebuilt JSON body and returns one result per call, subscribed to by
         * DesignerSearchModel.
         */
        @POST("designer/listDesignersHonor")
        fun getDesigner(@Body info: RequestBody): Observable<DesignerResultBean>

    }

    @Component(modules = [DesignerSearchModule::class])
    interface Components {

        fun inject(fragment: DesignerSearchFragment)
    }

}

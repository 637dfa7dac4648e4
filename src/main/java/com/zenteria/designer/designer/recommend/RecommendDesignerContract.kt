/*
 * Holds the contract of the recommended-designer screen: a Retrofit service with two POST
 * endpoints, the view callbacks the presenter drives, an empty presenter interface, and a Dagger
 * component that injects the activity from RecommendDesignerModule.
 */
package com.zenteria.designer.designer.recommend

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.designer.bean.DesignerResultBean
import com.zenteria.designer.designer.bean.MultiFollowRequest
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RecommendDesignerContract {

    interface Service {
        /**
         * The paged request body is a raw JSON RequestBody that the model builds, while follow
         * takes a typed request object.
         */
        @POST("designer/listRecommendedHomepageByPage")
        fun getDesigner(@Body info: RequestBody): Observable<DesignerResultBean>

        @POST("designer/batchFollow")
        fun follow(@Body request: MultiFollowRequest): Observable<BaseResponse<Any>>
    }

    interface View : BaseListView{
        fun close()
        fun followSuccess()
        fun noMore()
    }

    interface Presenter {

    }

    /**
     * Dagger generates this component; inject fills the activity's injected fields from the
     * module's providers.
     */
    @Component(modules = [(RecommendDesignerModule::class)])
    interface Components {

        fun inject(activity: RecommendDesignerActivity)
    }
}

/*
 * Groups the designer list's MVP pieces. The View adds a no-more callback to the base list view.
 * Service declares two Retrofit POST endpoints, one for the paged list and one for click tracking.
 * The Dagger component injects the activity through DesignerMainModule.
 */
package com.zenteria.designer.designer

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.designer.bean.DesignerListClickRequest
import com.zenteria.designer.designer.bean.DesignerResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DesignerMainContract {

    interface View : BaseListView {
        fun noMore()
    }

    /**
     * getDesigner takes a raw RequestBody so the model can send hand-built JSON.
     */
    interface Service {
        /**
         * 获取数据
         */
        @POST("designer/listDesignersHonor")
        fun getDesigner(@Body info: RequestBody): Observable<DesignerResultBean>

        /**
         * 埋点
         */
        @POST("buryPoint/designerListClick")
        fun designerListClick(@Body info: DesignerListClickRequest): Observable<BaseResponse<Any>>
    }

    interface Presenter

    @Component(modules = [(DesignerMainModule::class)])
    interface Components {
        fun inject(activity: DesignerMainActivity)
    }
}

/*
 * Gathers the pieces of the model-group list: the view callbacks, an empty presenter type, the
 * Retrofit endpoint that posts a paging request, and the Dagger component that injects
 * GroupFragment through GroupModule.
 */
package com.zenteria.designer.model.group

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.GroupResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @package: com.zenteria.designer.model.group
 */
interface GroupContract {
    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter

    interface Service {
        @POST("model/group/listGroupModelsByPage")
        fun getResult(@Body info: RequestBody): Observable<GroupResultBean>
    }

    @Component(modules = [GroupModule::class])
    interface Components {
        fun inject(fragment: GroupFragment)
    }
}

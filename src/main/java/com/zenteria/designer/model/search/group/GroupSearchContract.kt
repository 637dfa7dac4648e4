/*
 * Declares the group-model search pieces: the callbacks the view must answer, a Retrofit POST
 * endpoint that returns results as an Observable, and the Dagger component that injects the
 * fragment from GroupSearchModule.
 */
package com.zenteria.designer.model.search.group

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.GroupResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GroupSearchContract {
    interface View : BaseListView {
        fun noMore()

        /**
         * Called with the reported result total after a first page loads.
         */
        fun track(total: Int)

        fun loadMoreFailed()
    }

    interface Presenter {

    }

    interface Service {
        @POST("model/group/search")
        fun getSearchResult(@Body info: RequestBody) : Observable<GroupResultBean>
    }

    @Component(modules = [GroupSearchModule::class])
    interface Components {
        fun inject(fragment: GroupSearchFragment)
    }
}

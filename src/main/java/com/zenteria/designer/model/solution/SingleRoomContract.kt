/*
 * Groups the room-material screen's Dagger component, its view callbacks and its Retrofit service.
 */
package com.zenteria.designer.model.solution

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.SolutionResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SingleRoomContract {
    @Component(modules = [SingleRoomModule::class])
    interface Components {
        fun inject(activity: SingleRoomActivity)
    }

    interface Presenter

    /**
     * Besides the shared list states, the view must stop paging on the last page and undo a failed
     * page step.
     */
    interface View : BaseListView {

        fun noMore()

        /** A next page failed: the view steps its page back, so load-more asks for it again. */
        fun loadMoreFailed()
    }

    /**
     * Both endpoints take the same paged JSON body and return SolutionResultBean. The model picks
     * one with isOrigin.
     */
    interface Service {
        @POST("homeScheme/listByPageSchemeMaterial")
        fun getResult(@Body body: RequestBody): Observable<SolutionResultBean>

        @POST("originScheme/listByPageSchemeMaterial")
        fun getOriginResult(@Body body: RequestBody): Observable<SolutionResultBean>
    }
}

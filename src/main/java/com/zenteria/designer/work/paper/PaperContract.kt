/*
 * Groups the poster screen's view callbacks, the Retrofit endpoint that POSTs a JSON body for
 * poster details, and the Dagger component that injects PaperActivity from PaperModule and
 * TrackModule.
 */
package com.zenteria.designer.work.paper

import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.track.TrackModule
import com.zenteria.designer.work.bean.PaperResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PaperContract {
    interface View : LifecycleOwner {
        fun loading()

        fun dismiss()

        fun error()

        fun empty()
    }

    /**
     * Empty marker; PaperModule provides PaperPresenter directly.
     */
    interface Presenter

    interface Service {
        @POST("originScheme/schemePosterDetail")
        fun getSchemePosterDetail(@Body body: RequestBody): Observable<PaperResultBean>
    }

    @Component(modules = [PaperModule::class, TrackModule::class])
    interface Components {
        fun inject(activity: PaperActivity)
    }
}

/*
 * Declares the upload list screen's wiring. A Dagger component injects UploadActivity and the
 * upload SearchActivity from UploadModule, the View adds noMore to the shared list callbacks, and
 * Service posts a request body and returns one page of results.
 */
package com.zenteria.designer.work.upload

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.work.bean.ContributeResultBean
import com.zenteria.designer.work.upload.search.SearchActivity

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface UploadContract {

    @Component(modules = [UploadModule::class])
    interface Components {
        fun inject(activity: UploadActivity)
        fun inject(activity: SearchActivity)
    }

    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter {
    }

    interface Service {
        @POST("originScheme/myUnGroundingSchemeList")
        fun getResult(@Body info: RequestBody): Observable<ContributeResultBean>
    }

}

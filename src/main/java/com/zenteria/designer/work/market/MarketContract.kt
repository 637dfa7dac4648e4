/*
 * Declares the marketing screen's MVP pieces: the View callbacks its fragment implements, an empty
 * Presenter, the Retrofit service with two RxJava endpoints, and the Dagger component that injects
 * MarketFragment through MarketModule.
 */
package com.zenteria.designer.work.market

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.DataPanelBean
import com.zenteria.designer.work.bean.MarketResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MarketContract {

    interface View : LifecycleOwner {

        fun loading()

        fun dismiss()

        fun error()

        fun dataResponse(bean : DataPanelBean)
    }

    interface Presenter {

    }

    interface Service {

        @GET("designer/workBench")
        fun getWorkBench() : Observable<MarketResultBean>

        /**
         * Posts a body built by the caller and gets the panel wrapped in BaseResponse, while
         * getWorkBench returns its bean unwrapped.
         */
        @POST("dataPanel/myOverview")
        fun getDataPanel(@Body requestBody : RequestBody) : Observable<BaseResponse<DataPanelBean>>
    }

    @Component(modules = [MarketModule::class])
    interface Components {

        fun inject(fragment: MarketFragment)
    }
}

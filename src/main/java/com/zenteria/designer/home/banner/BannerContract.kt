/*
 * Groups the banner feature's contracts: view callbacks, a presenter type, the Retrofit POST
 * endpoint for ads, and the Dagger component that injects BannerView using BannerModule.
 */
package com.zenteria.designer.home.banner

import com.zenteria.designer.common.ads.AdsBean
import com.zenteria.designer.common.mvp.BasePresenter

import dagger.Component

import io.reactivex.Observable

import retrofit2.http.POST

interface BannerContract {

    interface View {
        fun success(count: Int)
        fun resume()
        fun pause()
    }

    interface Presenter : BasePresenter {
    }

    interface Service {
        @POST("publicity/getAllAdvertise")
        fun getBanner(): Observable<AdsBean>
    }

    @Component(modules = [BannerModule::class])
    interface Components {
        fun inject(view: BannerView)
    }
}

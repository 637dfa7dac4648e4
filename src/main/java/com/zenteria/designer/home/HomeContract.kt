/*
 * Groups the home screen's MVP pieces: the view callbacks that HomePresenter drives, an empty
 * presenter marker, a Retrofit endpoint for ad data, and the Dagger component. The presenter calls
 * back into View after each network reply arrives on the main thread.
 */
package com.zenteria.designer.home

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.HomeAdData
import com.zenteria.designer.data.ListModuleBean
import com.zenteria.designer.data.ScanVerifyResponse

import dagger.Component

import io.reactivex.Observable

import retrofit2.http.POST

interface HomeContract {
    interface View {
        fun getHostActivity(): Context
        fun childFragmentManager(): FragmentManager
        fun receiveAdData(data: HomeAdData?)
        fun initBadge(data: List<ListModuleBean>)
        fun initSignState(hasSign: Boolean)
        fun verifyScanSuccess(response: ScanVerifyResponse, qrUrl: String)
    }

    interface Presenter

    interface Service {
        /**
         * The path is relative, so it resolves against whatever base URL the Retrofit instance
         * that creates this service holds. The request carries no body.
         */
        @POST("publicity/getAdDataReport")
        fun getAdDataReport(): Observable<BaseResponse<HomeAdData>>
    }

    /**
     * The component is built with a HomeModule holding the view, so either fragment can be
     * injected with a presenter bound to itself.
     */
    @Component(modules = [HomeModule::class])
    interface Components {
        fun inject(fragment: HomeFragment)
        fun inject(fragment: HomeFragment2)
    }
}

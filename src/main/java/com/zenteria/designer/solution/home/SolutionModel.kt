/*
 * Sends the paged home-scheme list request through SolutionMainContract's Retrofit service. The
 * request runs on the IO scheduler, and its results arrive on the Android main thread at an
 * observer that the caller supplies and ties to a lifecycle owner.
 */
package com.zenteria.designer.solution.home

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.solution.bean.RecommendBean
import com.zenteria.designer.solution.bean.request.ListHomeSchemeRequest
import com.zenteria.designer.solution.main.SolutionMainContract
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SolutionModel : BaseModel() {

    fun getResult(
        roomType: String?,
        style: String?,
        houseType: String?,
        area: String?,
        keyword: String?,
        pageNum: Int,
        owner: LifecycleOwner,
        observer: Observer<RecommendBean>
    ) {
        // Page size is fixed at 10; SolutionPresenter's last-page test multiplies pageNum by the
        // same 10, so both must change together.
        val observable = retrofit.create(SolutionMainContract.Service::class.java)
            .getResult(
                ListHomeSchemeRequest(
                    area, houseType, style,
                    roomType, keyword, pageNum, 10
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Binding to the owner's lifecycle ends the subscription when that lifecycle ends.
        observable.bindToLifecycle(owner).subscribe(observer)
    }
}

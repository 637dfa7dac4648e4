/*
 * Wraps the Retrofit calls for the main solution screen, creating the service from BaseModel's
 * retrofit on each call. getResult and getCategory subscribe the caller's Observer themselves:
 * they run on the io scheduler, deliver on the main thread and tie the subscription to a
 * LifecycleOwner. The other three return the Observable for the caller to subscribe.
 * getSchemeByHouseType and getHotSchemeList apply RxUtils.transformerThread, while reportBuilding
 * applies no threading, so its caller must add it.
 */
package com.zenteria.designer.solution.main

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.solution.bean.GetHotSchemeListResponse
import com.zenteria.designer.solution.bean.RecommendBean
import com.zenteria.designer.solution.bean.SameHouseTypeResponse
import com.zenteria.designer.solution.bean.request.GetHotSchemeListRequest
import com.zenteria.designer.solution.bean.request.ListHomeSchemeRequest
import com.zenteria.designer.solution.bean.request.ReportBuildingRequest
import com.zenteria.designer.solution.bean.request.SameHouseTypeRequest

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SolutionMainModel : BaseModel() {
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
        // The page size is fixed at 10 here, which is why the presenter's no-more check multiplies
        // the page number by 10.
        val observable = retrofit.create(SolutionMainContract.Service::class.java)
            .getResult(ListHomeSchemeRequest(area, houseType, style, roomType, keyword, pageNum, 10))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Binding to the owner's lifecycle ends the subscription as that lifecycle closes, so the
        // observer is not left running against a view that has gone.
        observable.bindToLifecycle(owner).subscribe(observer)
    }

    fun getCategory(
        owner: LifecycleOwner,
        request: SolutionMainContract.CategoryRequest,
        observer: Observer<CategoryResultBean>
    ) {
        val observable = retrofit.create(SolutionMainContract.Service::class.java)
            .getCategory(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner).subscribe(observer)
    }

    /**
     * Unlike getResult, this pages by the search-after values in the request rather than by page
     * number alone.
     */
    fun getSchemeByHouseType(request: SameHouseTypeRequest): Observable<BaseResponse<SameHouseTypeResponse>> {
        return retrofit.create(SolutionMainContract.Service::class.java)
            .getSchemeByHouseType(request)
            .compose(RxUtils.transformerThread())
    }

    /**
     * Returned without any scheduler, so the network call runs on whatever thread subscribes
     * unless the caller composes threading first.
     */
    fun reportBuilding(request: ReportBuildingRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(SolutionMainContract.Service::class.java)
            .reportBuilding(request)
    }

    fun getHotSchemeList(request: GetHotSchemeListRequest): Observable<BaseResponse<GetHotSchemeListResponse>> {
        return retrofit.create(SolutionMainContract.Service::class.java)
            .getHotSchemeList(request)
            .compose(RxUtils.transformerThread())
    }
}

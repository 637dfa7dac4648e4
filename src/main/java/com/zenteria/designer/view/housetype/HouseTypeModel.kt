/*
 * Gets house type lists, building reports and categories from the server as Observables, using
 * Retrofit service proxies made from the inherited retrofit instance. Only the category call sets
 * its own threads, running the request on the IO scheduler and delivering results on the Android
 * main thread. The list and report calls return unscheduled, and the presenter composes
 * RxUtils.transformerThread onto them.
 */
package com.zenteria.designer.view.housetype

import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.HouseTypeListBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.HouseTypeListRequest
import com.zenteria.designer.solution.bean.request.ReportBuildingRequest
import com.zenteria.designer.solution.main.SolutionMainContract

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HouseTypeModel: BaseModel() {
     fun getHouseTypeList(request: HouseTypeListRequest):Observable<BaseResponse<HouseTypeListBean>>{
        return retrofit.create(MineService::class.java).getHouseTypeList(request)
    }
     fun reportBuilding(request: ReportBuildingRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(MineService::class.java).reportBuilding(request)
    }

    fun getCategory(): Observable<CategoryResultBean> {
        // A new service proxy is created on each call, and results arrive on the main thread, so
        // subscribers may update views directly.
        return retrofit.create(SolutionMainContract.Service::class.java)
            .getCategory(SolutionMainContract.CategoryRequest(arrayListOf(3)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/*
 * Data source for the gift list: each call builds MineService from the base Retrofit instance and
 * returns the paged request as an Observable, which sends nothing until subscribed.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.ListMyGiftsByPageBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.ListMyGiftsByPageRequest
import io.reactivex.Observable

class MyGiftModel : BaseModel() {

  fun listMyGiftsByPage(request: ListMyGiftsByPageRequest): Observable<BaseResponse<ListMyGiftsByPageBean>> {
    return retrofit.create(MineService::class.java).listMyGiftsByPage(request)
  }



}

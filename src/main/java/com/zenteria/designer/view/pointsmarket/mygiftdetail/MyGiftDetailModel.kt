/*
 * Fetches one gift's detail by building a MineService client from the base model's Retrofit on
 * each call. It returns that service's Observable without subscribing, so the caller chooses when
 * to subscribe and on which threads.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.GetMyGiftDetailBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.GetMyGiftDetailRequest

import io.reactivex.Observable

class MyGiftDetailModel : BaseModel() {

    fun getMyGiftDetailInfo(request: GetMyGiftDetailRequest): Observable<BaseResponse<GetMyGiftDetailBean>>
    {
        return getRetrofit().create(MineService::class.java)
            .getMyGiftDetailInfo(request)
    }

}

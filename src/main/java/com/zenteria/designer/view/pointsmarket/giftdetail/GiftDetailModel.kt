/*
 * Wraps the three network calls of the gift detail screen. Each call creates a MineService from
 * the inherited retrofit instance and returns its Observable without subscribing. The presenter
 * then applies threading and handles the BaseResponse code.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.ExchangeGiftBean
import com.zenteria.designer.data.HomePageInfoBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.PointGiftsBean
import com.zenteria.designer.data.request.GetGiftDetailReqeust

import io.reactivex.Observable

class GiftDetailModel : BaseModel() {
    fun getHomepageInfo(): Observable<BaseResponse<HomePageInfoBean>> {
        return retrofit.create(MineService::class.java).getHomepageInfo()
    }

    fun getGiftDetail(id: String): Observable<BaseResponse<PointGiftsBean.Result>> {
        // The id is wrapped in a request object here, while exchangeGift passes it to the service
        // directly.
        return retrofit.create(MineService::class.java).getGiftDetail(GetGiftDetailReqeust(id))
    }

    fun exchangeGift(id: String): Observable<BaseResponse<ExchangeGiftBean>> {
        return retrofit.create(MineService::class.java).exchangeGift(id)
    }
}

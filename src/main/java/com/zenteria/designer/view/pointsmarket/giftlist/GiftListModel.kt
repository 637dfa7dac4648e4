/*
 * Provides the points-market gift list request by creating a MineService from the inherited
 * retrofit instance; it returns the Observable for the presenter to thread and subscribe.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.PointGiftsBean

import io.reactivex.Observable

class GiftListModel : BaseModel() {
    //获取蜂玉商城礼品
    fun getPointGiftLists(): Observable<BaseResponse<PointGiftsBean>> {
        return retrofit.create(MineService::class.java).getPointGiftLists()
    }
}

/*
 * Fetches one invite gift detail by creating the MineService API from the retrofit instance held
 * by BaseModel, returning the wrapped BaseResponse stream unchanged and leaving threading and code
 * checks to the presenter.
 */
package com.zenteria.designer.view.mine.invitegiftdetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.InviteGiftDetailResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.InviteGiftDetailRequest
import io.reactivex.Observable

class InviteGiftDetailModel : BaseModel() {

    fun getInviteGiftDetail(request: InviteGiftDetailRequest): Observable<BaseResponse<InviteGiftDetailResponse>> {
        return retrofit.create(MineService::class.java).getInviteGiftDetail(request)
    }
}

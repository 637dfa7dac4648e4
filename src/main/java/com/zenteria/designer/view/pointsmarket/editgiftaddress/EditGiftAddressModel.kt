/*
 * Model layer that sends the address-edit request through MineService, built from the retrofit
 * instance inherited from BaseModel.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.EditGiftAdrressRequest

import io.reactivex.Observable

class EditGiftAddressModel : BaseModel() {

    /**
     * 修改地址
     */
    fun editGiftAddress(request: EditGiftAdrressRequest): Observable<BaseResponse<Any>> {
        // A new service proxy is created on each call, and nothing is sent until the presenter
        // subscribes.
        return retrofit.create(MineService::class.java)
                .editGiftAddress(request)
    }



}

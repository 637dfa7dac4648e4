/*
 * Sends the move-room-render request through a Retrofit service created from the base model's
 * retrofit instance and returns the response as an Observable.
 */
package com.zenteria.designer.solution.schemeimagepreview

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.MoveRoomRenderRequest
import io.reactivex.Observable

class SehemeImagesMoveModel : BaseModel() {

    fun moveRoomRender(request: MoveRoomRenderRequest): Observable<BaseResponse<Boolean>> {
        return retrofit.create(MoveRoomRenderService::class.java).moveRoomRender(request)
    }
}

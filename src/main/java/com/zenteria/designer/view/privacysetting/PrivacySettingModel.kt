/*
 * Wraps the two MineService calls for the allow-others-to-view setting. Each call creates the
 * service from the inherited retrofit and returns an Observable that the presenter subscribes to.
 */
package com.zenteria.designer.view.privacysetting

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.UpdateAllowOtherViewRequest
import io.reactivex.Observable

class PrivacySettingModel : BaseModel() {

    /**
     * The Int payload is read by the activity as on when it equals 1.
     */
    fun getAllowOtherView(): Observable<BaseResponse<Int>> = retrofit.create(MineService::class.java).getAllowOtherView()

    fun updateAllowOtherView(request: UpdateAllowOtherViewRequest): Observable<BaseResponse<Any>> =
            retrofit.create(MineService::class.java).updateAllowOtherView(request)
}

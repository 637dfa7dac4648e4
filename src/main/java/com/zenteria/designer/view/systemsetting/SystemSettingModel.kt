/*
 * Data access for the settings screen. Each logout call creates the MineService client from
 * BaseModel's retrofit and returns its response observable.
 */
package com.zenteria.designer.view.systemsetting

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import io.reactivex.Observable

class SystemSettingModel : BaseModel() {

    fun logout(): Observable<BaseResponse<Any>> {
        return retrofit.create(MineService::class.java).logout()
    }
}

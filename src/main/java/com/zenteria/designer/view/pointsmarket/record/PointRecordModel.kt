/*
 * Fetches the point change log for a request by creating MineService from BaseModel's Retrofit
 * instance and returning its Observable; nothing is sent until a caller subscribes.
 */
package com.zenteria.designer.view.pointsmarket.record

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.PointChangeRecordBean
import com.zenteria.designer.data.request.MyPointChangeLog
import io.reactivex.Observable

class PointRecordModel : BaseModel() {

    fun listMyPointChangeLogByPage(request: MyPointChangeLog): Observable<BaseResponse<PointChangeRecordBean>> {
        return getRetrofit().create(MineService::class.java)
            .listMyPointChangeLogByPage(request)
    }
}

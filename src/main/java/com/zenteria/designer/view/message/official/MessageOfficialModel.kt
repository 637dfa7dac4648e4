/*
 * Wraps the system-message endpoints of MineService. Each method creates the service from the
 * inherited retrofit instance and returns its Observable unchanged, with no threading or response
 * checks applied here, so callers subscribe and handle the BaseResponse codes themselves.
 */
package com.zenteria.designer.view.message.official

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.SystemMessageBean
import com.zenteria.designer.data.request.PagingRequest

import io.reactivex.Observable

class MessageOfficialModel : BaseModel() {

    fun listByPageSystemMsg(request: PagingRequest): Observable<BaseResponse<SystemMessageBean>> {
        return retrofit.create(MineService::class.java)
            .listByPageSystemMsg(request)
    }

    fun getSystemMsgDetail(msgId: String): Observable<BaseResponse<SystemMessageBean.Result>> {
        return retrofit.create(MineService::class.java)
            .getSystemMsgDetail(msgId)
    }

    /**
     * Marks a single message as read; batchReadSysMsg takes no arguments and marks all of them.
     */
    fun singleReadByMsgId(msgId: String): Observable<BaseResponse<Boolean>> {
        return retrofit.create(MineService::class.java)
            .singleReadByMsgId(msgId)
    }

    fun batchReadSysMsg(): Observable<BaseResponse<Boolean>> {
        return retrofit.create(MineService::class.java)
            .batchReadSysMsg()
    }
}

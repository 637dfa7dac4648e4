/*
 * Fetches the task list by creating a MineService proxy from the inherited retrofit on every call.
 * It returns that service's observable unchanged.
 */
package com.zenteria.designer.view.pointsmarket.task

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.MyTasklistBean
import io.reactivex.Observable

class PointTaskModel : BaseModel() {
    fun listMyTasksWithoutSign(): Observable<BaseResponse<MyTasklistBean>> {
        return retrofit.create(MineService::class.java).listMyTasksWithoutSign()
    }
}

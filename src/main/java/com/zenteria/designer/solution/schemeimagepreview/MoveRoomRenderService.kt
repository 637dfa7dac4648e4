/*
 * Retrofit interface that POSTs a MoveRoomRenderRequest as the JSON body to
 * originScheme/moveRoomRender and emits the server's Boolean-wrapped BaseResponse as an RxJava
 * Observable.
 */
package com.zenteria.designer.solution.schemeimagepreview

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.MoveRoomRenderRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MoveRoomRenderService {

    @POST("originScheme/moveRoomRender")
    fun moveRoomRender(@Body request: MoveRoomRenderRequest): Observable<BaseResponse<Boolean>>

}

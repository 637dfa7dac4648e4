/*
 * Retrofit endpoints for updating account data. Each call posts its request object as the body and
 * returns an RxJava Observable that emits a BaseResponse with an untyped payload.
 */
package com.zenteria.designer.login.data

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.login.data.request.UpdatAccountRequest
import com.zenteria.designer.login.data.request.UpdateUserRoleRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {

    @POST("account/update")
    fun updateAccount(@Body requestBody: UpdatAccountRequest): Observable<BaseResponse<Any?>>

    @POST("account/updateUserRoleNew")
    fun updateUserRole(@Body updateRequest: UpdateUserRoleRequest): Observable<BaseResponse<Any?>>
}

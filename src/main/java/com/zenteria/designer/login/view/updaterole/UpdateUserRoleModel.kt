/*
 * Wraps the role update endpoint: each call creates a LoginService from the base model's retrofit
 * and returns its observable for the presenter to subscribe to.
 */
package com.zenteria.designer.login.view.updaterole

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.login.data.LoginService
import com.zenteria.designer.login.data.request.UpdateUserRoleRequest

import io.reactivex.Observable

class UpdateUserRoleModel : BaseModel() {

    fun updateUserRole(request: UpdateUserRoleRequest): Observable<BaseResponse<Any?>> {
        return retrofit.create(LoginService::class.java).updateUserRole(request)
    }
}

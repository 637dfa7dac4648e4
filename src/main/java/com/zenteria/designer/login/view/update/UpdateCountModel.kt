/*
 * Builds a LoginService proxy from the base model's Retrofit instance on every call and returns
 * its updateAccount observable. The request itself is made only when that observable is
 * subscribed.
 */
package com.zenteria.designer.login.view.update

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.login.data.LoginService
import com.zenteria.designer.login.data.request.UpdatAccountRequest
import io.reactivex.Observable

class UpdateCountModel : BaseModel() {
    fun updateAccount(request: UpdatAccountRequest): Observable<BaseResponse<Any?>> {
        return getRetrofit().create(LoginService::class.java).updateAccount(request)
    }
}

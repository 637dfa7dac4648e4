/*
 * Wraps the two network calls of the open-account screen and returns each response Observable
 * unsubscribed, so the presenter chooses threading and checks the response code.
 */
package com.zenteria.designer.servicemarket.view.openaccount

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.UploadImageBean
import com.zenteria.designer.servicemarket.data.request.CreateAccountRequest

import io.reactivex.Observable

import okhttp3.MultipartBody

class OpenAccountModel : BaseModel() {
  /**
   * Builds a new ServiceMarketService from the inherited retrofit on every call; nothing is cached
   * here.
   */
  fun uploadImage(body: MultipartBody.Part): Observable<BaseResponse<UploadImageBean>> =
    retrofit.create(ServiceMarketService::class.java).uploadImage(body)

  fun createOrderAccount(request: CreateAccountRequest): Observable<BaseResponse<Boolean>> =
    retrofit.create(ServiceMarketService::class.java).createOrderAccount(request)

}

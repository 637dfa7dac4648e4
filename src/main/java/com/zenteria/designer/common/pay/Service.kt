/*
 * Retrofit declarations for the two order endpoints; each posts a JSON body and emits one parsed
 * order bean.
 */
package com.zenteria.designer.common.pay

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface Service {

    @POST("paycenter/getWeChatAppPay")
    fun wechatPay(@Body body: RequestBody): Observable<WechatOrderBean>

    @POST("paycenter/getAliAppPay")
    fun aliPay(@Body body: RequestBody): Observable<AliOrderBean>
}

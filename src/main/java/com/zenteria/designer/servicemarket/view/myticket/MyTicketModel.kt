/*
 * Wraps the two coupon endpoints as RxJava observables, creating a ServiceMarketService from the
 * base model's retrofit on each call. One fetches a page of the user's coupons described by a
 * request object; the other updates their read status.
 */
package com.zenteria.designer.servicemarket.view.myticket

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.MyTicketBean
import com.zenteria.designer.servicemarket.data.ServiceMarketService
import com.zenteria.designer.servicemarket.data.request.GetMyTicketRequest
import io.reactivex.Observable

class MyTicketModel :BaseModel(){

    fun listMyCouponByPage(request: GetMyTicketRequest): Observable<BaseResponse<MyTicketBean>> {
        return retrofit.create(ServiceMarketService::class.java).listMyCouponByPage(request)
    }

    fun updateUserCouponReadStatus(): Observable<BaseResponse<Any>> {
        return retrofit.create(ServiceMarketService::class.java).updateUserCouponReadStatus()
    }

}

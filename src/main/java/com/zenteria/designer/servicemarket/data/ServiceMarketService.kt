/*
 * Declares the service-market HTTP endpoints as a Retrofit interface, covering coupons, share
 * info, orders, account opening, gift addresses and the user's services. Every method posts to a
 * path relative to the Retrofit base URL and returns an RxJava Observable of BaseResponse. No
 * request is sent until that Observable is subscribed to. Requests go out in three encodings:
 * objects passed with @Body go through the configured converter, @Field values are form-encoded
 * and the upload is multipart.
 */
package com.zenteria.designer.servicemarket.data

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.servicemarket.data.request.CancelOrderRequest
import com.zenteria.designer.servicemarket.data.request.CheckOrderRequest
import com.zenteria.designer.servicemarket.data.request.CreateAccountRequest
import com.zenteria.designer.servicemarket.data.request.CreateOrderRequest
import com.zenteria.designer.servicemarket.data.request.GetGiftBagRequest
import com.zenteria.designer.servicemarket.data.request.GetMyOrderRequest
import com.zenteria.designer.servicemarket.data.request.GetMyServiceListRequest
import com.zenteria.designer.servicemarket.data.request.GetMyTicketRequest
import com.zenteria.designer.servicemarket.data.request.ServiceDetailShareRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ServiceMarketService {
    @POST("couponGrantRecord/listMyCouponByPage")
    fun listMyCouponByPage(@Body body: GetMyTicketRequest): Observable<BaseResponse<MyTicketBean>>

    /**
     * Sends no body, and the response is typed Any, so callers get no structured payload back.
     */
    @POST("couponGrantRecord/updateUserCouponReadStatus")
    fun updateUserCouponReadStatus(): Observable<BaseResponse<Any>>

    @POST("serviceMarket/getIspPromotionShareInfo")
    fun getIspPromotionShareInfo(@Body body: ServiceDetailShareRequest): Observable<BaseResponse<ServiceDetailShareBean>>

    @POST("serviceMarket/createOrder")
    fun createOrder(@Body body: CreateOrderRequest): Observable<BaseResponse<CreateOrderBean>>

    @POST("serviceMarket/checkOrder")
    fun checkOrder(@Body body: CheckOrderRequest): Observable<BaseResponse<CheckOrderBean>>

    /**
     * The method name differs from the path; it posts to getHomeInfo with an empty body.
     */
    @POST("serviceMarket/getHomeInfo")
    fun getMobileHomeData(): Observable<BaseResponse<ServiceHomeInfo>>

    @POST("serviceMarket/listCurrentUserOrderPage")
    fun getMyOrder(@Body body: GetMyOrderRequest): Observable<BaseResponse<GetMyOrderBean>>

    @FormUrlEncoded
    @POST("serviceMarket/getOrderDetail")
    fun getOrderDetail(@Field("id") id: String): Observable<BaseResponse<GetMyOrderBean.Result>>

    @Multipart
    @POST("serviceMarket/uploadOpenAccount")
    fun uploadImage(@Part body: MultipartBody.Part): Observable<BaseResponse<UploadImageBean>>

    /**
     * This call, the gift-address and cancel calls all report their outcome only as a Boolean.
     */
    @POST("serviceMarket/createOrderAccount")
    fun createOrderAccount(@Body body: CreateAccountRequest): Observable<BaseResponse<Boolean>>

    @POST("serviceMarket/createOrderGiftAddress")
    fun getGiftBag(@Body body: GetGiftBagRequest): Observable<BaseResponse<Boolean>>

    @POST("serviceMarket/cancelOrder")
    fun cancelOrder(@Body body: CancelOrderRequest): Observable<BaseResponse<Boolean>>

    @POST("serviceMarket/listUserLimitRolePage")
    fun getMyServiceList(@Body body: GetMyServiceListRequest): Observable<BaseResponse<MyServiceBean>>

    @FormUrlEncoded
    @POST("serviceMarket/orderPackageActive")
    fun orderPackageActive(@Field("orderId") orderId: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("serviceMarket/orderPackageIsActive")
    fun orderPackageIsActive(@Field("orderId") orderId: String?): Observable<BaseResponse<Boolean>>
}

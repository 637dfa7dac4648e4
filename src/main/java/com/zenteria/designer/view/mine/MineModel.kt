/*
 * Wraps the personal-center network calls. Each method creates a MineService from the Retrofit
 * instance inherited from BaseModel and returns that service's Observable for the caller to
 * subscribe to. Most calls use the shared Retrofit unchanged; only the scan verification rebuilds
 * it against a separate base URL. No state is kept between calls.
 */
package com.zenteria.designer.view.mine

import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.CurrentActivityBean
import com.zenteria.designer.data.HomePageInfoBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.MySignInfoBean
import com.zenteria.designer.data.ScanVerifyResponse
import com.zenteria.designer.data.request.ScanVerifyRequest

import io.reactivex.Observable

/**
 * 个人中心 model
 */
class MineModel : BaseModel() {

    /**
     * 设计师个人主页信息
     */
    fun getHomepageInfo(): Observable<BaseResponse<HomePageInfoBean>> {
        return retrofit.create(MineService::class.java)
                .getHomepageInfo()
    }

    /**
     * 我的报名信息
     */
    fun getMySignInfo(): Observable<BaseResponse<MySignInfoBean>> {
        return retrofit.create(MineService::class.java)
                .getMySignInfo()
    }

    /**
     * 扫码 - 验证二维码
     */
    fun verifyScanInfo(request: ScanVerifyRequest): Observable<ScanVerifyResponse> {
        // newBuilder carries over the shared Retrofit's settings, so only the base URL changes, to
        // NetModule.scan_login; the result is a bare ScanVerifyResponse, not wrapped in
        // BaseResponse like the other calls.
        return retrofit.newBuilder().baseUrl(NetModule.scan_login).build()
                .create(MineService::class.java)
                .verifyScanInfo(request)
    }

    /**
     * 获取未读优惠券个数
     */
    fun getMyCouponIsNoReadCount(): Observable<BaseResponse<Int>> {
        return retrofit.create(MineService::class.java)
                .getMyCouponIsNoReadCount()
    }

    /**
     * 修改用户优惠券阅读状态
     */
    fun updateUserCouponReadStatus(): Observable<BaseResponse<Any>> {
        return retrofit.create(MineService::class.java)
                .updateUserCouponReadStatus()
    }

    /**
     * 获取设计师活动信息
     */
    fun getCurrentActivity(): Observable<BaseResponse<CurrentActivityBean>> {
        return retrofit.create(MineService::class.java)
                .getCurrentActivity()
    }
}

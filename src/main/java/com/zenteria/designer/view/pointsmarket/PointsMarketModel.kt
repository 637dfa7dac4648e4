/*
 * Wraps the point-related calls of MineService and returns each response as an Observable of
 * BaseResponse.
 */
package com.zenteria.designer.view.pointsmarket

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.MySignInfoBean
import com.zenteria.designer.data.PointRueInfoBean
import com.zenteria.designer.data.PointUserInfoBean
import com.zenteria.designer.data.SignInfo

import io.reactivex.Observable

/**
 * Holds no state of its own and builds the service from the inherited retrofit instance on every
 * call. Callers choose threading, and with Retrofit's RxJava adapter no request starts until
 * something subscribes.
 */
class PointsMarketModel : BaseModel() {
    /**
     * 用户积分信息
     */
    fun getUserPointInfo(): Observable<BaseResponse<PointUserInfoBean>> =
        retrofit.create(MineService::class.java).getUserPointInfo()

    /**
     * 我的签到记录
     */
    fun getMySignInfo(): Observable<BaseResponse<MySignInfoBean>> =
        retrofit.create(MineService::class.java).getMySignInfo()

    /** 签到
     */
    fun sign(): Observable<BaseResponse<SignInfo>> =
        retrofit.create(MineService::class.java).sign()

    /**
     * 获取积分规则
     **/
    fun getPointRuleInfo(): Observable<BaseResponse<PointRueInfoBean>> =
        retrofit.create(MineService::class.java).getPointRuleInfo()

    /**
     * 判断抽奖是否在前台进行
     * **/
    fun isLotteryGameOnFront(): Observable<BaseResponse<Boolean>> =
        retrofit.create(MineService::class.java).isLotteryGameOnFront()
}

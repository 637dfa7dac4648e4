/*
 * Declares the HTTP calls for the designer's personal area as a Retrofit service interface. The
 * calls cover captcha checks, logout, profile and homepage data, message lists and read states,
 * and help questions and feedback. They also cover apartment data, coupons, point tasks and gift
 * exchange, QR-code web login, scheme tracing, invite activities and industry categories. Each
 * method's annotation fixes the HTTP verb and a relative path that is resolved against the
 * Retrofit instance's base URL. Every method returns an RxJava Observable, so callers get the
 * result by subscribing, and with Retrofit's RxJava adapter the request is sent only on
 * subscription.
 */
package com.zenteria.designer.data

import com.zenteria.designer.GetCaptchaRequest
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.request.EditGiftAdrressRequest
import com.zenteria.designer.data.request.GetGiftDetailReqeust
import com.zenteria.designer.data.request.GetMyGiftDetailRequest
import com.zenteria.designer.data.request.HouseTypeListRequest
import com.zenteria.designer.data.request.InSertFeedbackRequest
import com.zenteria.designer.data.request.InviteGiftDetailRequest
import com.zenteria.designer.data.request.ListMyGiftsByPageRequest
import com.zenteria.designer.data.request.MyPointChangeLog
import com.zenteria.designer.data.request.PagingRequest
import com.zenteria.designer.data.request.PointGiftsRequest
import com.zenteria.designer.data.request.ScanVerifyRequest
import com.zenteria.designer.data.request.ScanWebLoginRequest
import com.zenteria.designer.data.request.SimilarHouseTypeRequest
import com.zenteria.designer.data.request.UpdateAllowOtherViewRequest
import com.zenteria.designer.data.request.UpdateIsHelpFunRequest
import com.zenteria.designer.data.request.UpdateUserInfoRequest
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean
import com.zenteria.designer.solution.bean.request.ReportBuildingRequest

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MineService {

    //获取验证码
    @POST("captcha/getCaptcha")
    fun getVerifyCode(@Body request: GetCaptchaRequest): Observable<BaseResponse<Any>>


    //验证验证码
    @POST("captcha/validate")
    fun verifyCode(@Body request: VerifyCodeRequest): Observable<BaseResponse<VerifyCodeResponse>>


    //退出登录
    @POST("logout")
    fun logout(): Observable<BaseResponse<Any>>


    //获取个人信息
    @GET("designer/getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserProfileBean>>


    //获取个人首页信息
    @GET("designer/getMySelfHomepage")
    fun getHomepageInfo(): Observable<BaseResponse<HomePageInfoBean>>


    //获取系统消息
    @POST("userMessage/listByPageSystemMsg")
    fun listByPageSystemMsg(@Body request: PagingRequest): Observable<BaseResponse<SystemMessageBean>>


    //获取点赞和收藏消息
    @POST("userMessage/listByPagePraiseAndCollectMsg")
    fun listByPagePraiseAndCollectMsg(@Body request: PagingRequest): Observable<BaseResponse<MessageLikeAndCollectBean>>


    //获取评论消息列表
    @POST("userMessage/listByPageCommentMsg")
    fun listByPageCommentMsg(@Body request: PagingRequest): Observable<BaseResponse<MessageLikeAndCollectBean>>


    //获取关注消息列表
    @POST("userMessage/listByPageFollowMsg")
    fun listByPageFollowMsg(@Body request: PagingRequest): Observable<BaseResponse<MessageAttentionBean>>


    //更新用户基本信息
    @POST("designer/updateUserInformation")
    fun updateUserInfo(@Body request: UpdateUserInfoRequest): Observable<BaseResponse<UpdateUserInfoBean>>


    //设置用户头像
    @POST("designer/uploadHeaderPic")
    @Multipart
    fun uploadHeaderPic(@Part file: MultipartBody.Part): Observable<BaseResponse<Any>>


    //获取单个系统消息详情
    @POST("userMessage/getSystemMsgDetail")
    @FormUrlEncoded
    fun getSystemMsgDetail(@Field("msgId") msgId: String): Observable<BaseResponse<SystemMessageBean.Result>>


    //删除系统消息
    @POST("userMessage/deleteByMsgId")
    @FormUrlEncoded
    fun deleteByMsgId(@Field("msgId") msgId: String): Observable<BaseResponse<Boolean>>


    //单个系统消息已读
    @POST("userMessage/singleReadByMsgId")
    fun singleReadByMsgId(@Query("msgId") msgId: String): Observable<BaseResponse<Boolean>>


    //批量系统消息已读
    @POST("userMessage/batchReadSysMsg")
    fun batchReadSysMsg(): Observable<BaseResponse<Boolean>>


    //批量交互消息已读
    @POST("userMessage/batchReadInteractionMsg")
    @FormUrlEncoded
    fun batchReadInteractionMsg(@Field("interactionMsgCode") interactionMsgCode: String): Observable<BaseResponse<Boolean>>


    //获取用户是否接受看他作品
    @GET("designer/getAllowOtherView")
    fun getAllowOtherView(): Observable<BaseResponse<Int>>


    //用户是否接受看他作品
    @POST("designer/updateAllowOtherView")
    fun updateAllowOtherView(@Body request: UpdateAllowOtherViewRequest): Observable<BaseResponse<Any>>


    //分页获取用户常见问题
    @POST("commonProblem/listCommonProblemsByPage")
    fun listCommonProblem(@Body request: PagingRequest): Observable<BaseResponse<CommonQuestionInfo>>


    //获取常见问题详情(增加阅读次数)
    @POST("commonProblem/getCommonProblemAndIncreaseView")
    @FormUrlEncoded
    fun getCommonProblemAndIncreaseView(@Field("id") id: Int): Observable<BaseResponse<CommonQuestionBean>>


    //设置是否有用
    @POST("commonProblem/updateIsHelpful")
    fun updateIsHelpful(@Body request: UpdateIsHelpFunRequest): Observable<BaseResponse<Any>>


    //新建意见反馈
    @POST("feedback/insertFeedback")
    fun insertFeedback(@Body request: InSertFeedbackRequest): Observable<BaseResponse<String>>


    //获取我的意见反馈列表
    @POST("feedback/listMyFeedbacksByPage")
    fun listFeedbacks(@Body request: PagingRequest): Observable<BaseResponse<MyFeedbackListBean>>


    //获取我的户型详情信息
    @GET("apartment/info")
    fun getApartmentInfo(): Observable<BaseResponse<ApartmentInfoResponse>>


    //获取户型解析简要信息
    @POST("apartment/type")
    fun getHouseTypeList(@Body request: HouseTypeListRequest): Observable<BaseResponse<HouseTypeListBean>>


    //获取我的优惠券是否有未查看的
    @POST("couponGrantRecord/getMyCouponIsNoReadCount")
    fun getMyCouponIsNoReadCount(): Observable<BaseResponse<Int>>


    //消息中心消息聚合详情接口
    @POST("userMessage/getMessageCenterAgg")
    fun getMessageCenterInfo(): Observable<BaseResponse<MessageCenterInfo>>


    //优惠券阅读状态接口更新
    @POST("couponGrantRecord/updateUserCouponReadStatus")
    fun updateUserCouponReadStatus(): Observable<BaseResponse<Any>>


    //获取户型详情信息
    @GET("apartment/get")
    fun getHouseTypeDetail(@Query("apartmentId") apartmentId: String): Observable<BaseResponse<HouseTypeDetailResponse>>


    //获取账户信息
    @POST("account/getAccountInfo")
    fun getAccountInfo(): Observable<BaseResponse<AccountInfo>>


    //获取单个积分礼品详情信息
    @POST("pointMarket/pointGift/getPointGiftDetailInfo")
    fun getGiftDetail(@Body request: GetGiftDetailReqeust): Observable<BaseResponse<PointGiftsBean.Result>>


    //积分兑换记录
    @POST("myGift/listMyGiftsByPage")
    fun listMyGiftsByPage(@Body request: ListMyGiftsByPageRequest): Observable<BaseResponse<ListMyGiftsByPageBean>>


    //获取单个兑换记录详细信息
    @POST("myGift/getGiftDetailInfo")
    fun getMyGiftDetailInfo(@Body request: GetMyGiftDetailRequest): Observable<BaseResponse<GetMyGiftDetailBean>>


    //获取积分抽奖转盘在前端可见不
    @POST("pointMarket/pointGame/isLotteryGameOnFront")
    fun isLotteryGameOnFront():Observable<BaseResponse<Boolean>>


    //编辑礼品接口
    @POST("myGift/editGiftAddress")
    fun editGiftAddress(@Body request: EditGiftAdrressRequest): Observable<BaseResponse<Any>>


    //我的任务里面获取任务，不包含签到
    @POST("task/listMyTasksWithoutSign")
    fun listMyTasksWithoutSign():Observable<BaseResponse<MyTasklistBean>>


    //签到
    @POST("task/sign")
    fun sign():Observable<BaseResponse<SignInfo>>


    //我的积分信息
    @POST("task/getUserPointInfo")
    fun getUserPointInfo():Observable<BaseResponse<PointUserInfoBean>>


    //获取UserPoint和积分规则
    @POST("pointMarket/getPointRuleInfo")
    fun getPointRuleInfo():Observable<BaseResponse<PointRueInfoBean>>


    //获取签到相关信息
    @POST("task/getMySignInfo")
    fun getMySignInfo():Observable<BaseResponse<MySignInfoBean>>


    //获取历史模块列表
    @POST("module/listModules")
    fun listModules(@Body request: Any):Observable<BaseResponse<MutableList<ListModuleBean>>>


    //兑换礼品
    @POST("task/redeem")
    @FormUrlEncoded
    fun exchangeGift(@Field("id")id:String):Observable<BaseResponse<ExchangeGiftBean>>


    //我的兑换记录里面积分变化记录
    @POST("pointMarket/listMyPointChangeLogByPage")
    fun listMyPointChangeLogByPage(@Body request: MyPointChangeLog):Observable<BaseResponse<PointChangeRecordBean>>


    //获取礼品列表
    @POST("pointMarket/pointGift/listPointGiftsByPage")
    fun listPointGiftsByPage(@Body request: PointGiftsRequest):Observable<BaseResponse<PointGiftsBean>>


    //获取积分礼品市场相关信息
    @POST("pointMarket/pointGift/getPointGiftPageInfo")
    fun getPointGiftLists():Observable<BaseResponse<PointGiftsBean>>


    //获取相似户型
    @POST("apartment/similar/get")
    fun getSimilarHouseType(@Body request: SimilarHouseTypeRequest): Observable<BaseResponse<HouseTypeListBean>>


    //扫码登录前校验
    @POST("qrcode/readytologin")
    fun verifyScanInfo(@Body request: ScanVerifyRequest): Observable<ScanVerifyResponse>


    //扫码登录或取消
    @POST("qrcode/loginorcancel")
    fun scanLogin(@Body request: ScanWebLoginRequest): Observable<ScanWebLoginResponse>


    //获取方案轨迹信息
    @POST("contentDesignScheme/traceInfo")
    fun getSchemeTraceInfo(@Body request: SchemeDetailRequestBean):Observable<BaseResponse<SchemeTraceInfoBean>>


    //免费获取方案
    @POST("scheme/freeObtain")
    fun freeObtain(@Body request: SchemeDetailRequestBean):Observable<BaseResponse<String>>


    //获取当前邀请活动
    @POST("inviteActivity/getCurrentActivity")
    fun getCurrentActivity():Observable<BaseResponse<CurrentActivityBean>>


    //获取邀请好友的积分信息
    @POST("inviteActivity/getActivityGiftDetail")
    fun getInviteGiftDetail(@Body request: InviteGiftDetailRequest):Observable<BaseResponse<InviteGiftDetailResponse>>


    //获取行业
    @GET("category/getIndustryCategory")
    fun getIndustryCategory():Observable<BaseResponse<MutableList<IndustryCategoryBean>>>


    //上报楼盘
    @POST("apartment/reportBuilding")
    fun reportBuilding(@Body request: ReportBuildingRequest):Observable<BaseResponse<Any>>
}

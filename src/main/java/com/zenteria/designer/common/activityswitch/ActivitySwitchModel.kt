/*
 * Loads promotion switches, review status, startup settings and home-decoration status from
 * Retrofit endpoints, and keeps the results in companion-object fields that other code reads as
 * global flags. init fires its requests independently, so they may finish in any order. The model
 * is itself the Observer for the activity-time request: onSubscribe first loads cached values from
 * SharedPreferences, then onNext replaces and saves them when the server answers with code 200.
 * The other requests set auditStatus, mpGuideSwitch and isMyHomeInit through lambdas or an
 * anonymous observer. Because their errors are swallowed, each field keeps its earlier value when
 * a request fails.
 */
package com.zenteria.designer.common.activityswitch

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.bean.IsRoleRequest
import com.zenteria.designer.common.bean.MyHomeInfoBean
import com.zenteria.designer.common.bean.StartUpConfigBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 双十一活动开关，获取后台审核状态Bean
 */
class ActivitySwitchModel : BaseModel(), Observer<BaseResponse<SwitchBean>> {
    /**
     * These flags are shared by every caller through the singleton's companion. They are written
     * on the io thread that each request subscribes on, because no observeOn is applied.
     */
    companion object {
        /**
         * The JvmName gives Java callers instance() as well as the explicit getInstance().
         */
        @get:JvmName("instance")
        val instance: ActivitySwitchModel by lazy { ActivitySwitchModel() }
        fun getInstance(): ActivitySwitchModel = instance

        /**
         * Java sees the setter as need(value), and setNeed is also available.
         */
        @set:JvmName("need")
        var need = false
        fun setNeed(value: Boolean) { need = value }
        var doubleEleven = false
        var inviteNewUser = false
        var newUserLogin = false
        /**
         * This is true only after a review-status reply whose auditStatus is 0, and false before
         * any reply arrives.
         */
        @get:JvmName("auditStatus")
        var auditStatus = false
        fun getAuditStatus() = auditStatus
        var springFestival = false           //春节活动开关
        var isMyHomeInit = false          //首页是否初始化
        /**
         * The startup config sets this, and a null value from the server becomes 0.
         */
        var mpGuideSwitch = 0       //小程序拉起App页面开关

        //活动域名
        var ACTIVITY_URL: String = if ("PRO" == "DEV")
        //开发环境
            "https://activity-h5-dev.designer-test.example"
        else if ("PRO" == "TEST")
        //测试环境
            "https://activity-h5-test.designer-test.example"
        else if ("PRO" == "PRE")
        //预发布
            "https://pre-activity-h5.designer.example"
        else
        //生产环境
            "https://activity-h5.designer.example"
    }

    /**
     * Retrofit builds a new proxy of this interface on every getRetrofit().create call below.
     */
    interface Service {
        /**
         * 判断活动时间
         */
        @GET("activity/validTime")
        fun validTime(): Observable<BaseResponse<SwitchBean>>

        /**
         * 获取后台审核状态
         */
        @POST("version/auditStatus/get")
        fun getStatus(@Body body: RequestBody): Observable<BaseResponse<SwitchBean>>

        /**
         * 判断被邀请人Uid是否是新用户
         */
        @POST("logon/isNewerToReward")
        fun isNewerToReward(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

        /**
         * 判断是否装饰公司角色
         */
        @POST("account/isRole")
        fun isRole(@Body body: IsRoleRequest): Observable<BaseResponse<Boolean>>

        /**
         * 获取首页我的家装修状态
         */
        @POST("myHome/getMyHomeInfo")
        fun getMyHomeInfo(@Body request: RequestBody): Observable<BaseResponse<MyHomeInfoBean>>

        @POST("device/recordInfo")
        fun recordInfo(@Body body: RequestBody): Observable<BaseBean>

        /**
         * 获取启动信息开关配置信息
         */
        @GET("startUp/config")
        fun startUpConfig(): Observable<BaseResponse<StartUpConfigBean>>
    }

    /**
     * The four requests are not chained, so one request failing does not stop the others.
     */
    fun init() {
        //获取是否在双十一活动时间
        getRetrofit()
                .create(Service::class.java).validTime()
                .subscribeOn(Schedulers.io())
                .subscribe(this)

        //获取后台审核状态
        val param = hashMapOf(
                "systemType" to 0,
                "channelName" to BaseApplication.channelName,
                "versionCode" to "V2.8.4"
        )

        // For example, auditStatus 0 sets the flag to true and 1 sets it to false. If the field is
        // null, the map yields null, RxJava reports that as an error, and the empty handler leaves
        // the flag unchanged.
        getRetrofit()
                .create(Service::class.java)
                .getStatus(gson.toJson(param).toRequestBody(ContentType.JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .map { response -> response.data }
                .map { response -> response.auditStatus }
                .subscribe(
                        { status -> auditStatus = status == 0 },
                        { _ -> }
                )

        // Only a reply with code 200 updates mpGuideSwitch. Errors and other codes keep the
        // current value.
        getRetrofit()
                .create(Service::class.java)
                .startUpConfig()
                .compose(RxUtils.transformerThread())
                .subscribe(
                        { response ->
                            if (response.code == 200) {
                                mpGuideSwitch = response.data.mpGuideSwitch ?: 0
                            }
                        },
                        { t -> }
                )

        // getMyHomeInfo does its own login check, so a logged-out user triggers no request here.
        getMyHomeInfo()
    }

    /**
     * 被邀请人是否是新用户
     */
    fun isNewerToReward(mobile: String?, owner: LifecycleOwner, observer: Observer<BaseResponse<Boolean>>) {
        // The request body is an empty JSON object. The reply reaches the caller's observer on the
        // main thread.
        getRetrofit()
                .create(Service::class.java)
                .isNewerToReward("{}".toRequestBody(ContentType.JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 是否装饰公司角色
     */
    fun hasRole(owner: LifecycleOwner, observer: Observer<BaseResponse<Boolean>>) {
        // bindToLifecycle ends the stream when the owner reaches its matching end event, so the
        // observer is not called after that.
        getRetrofit()
                .create(Service::class.java)
                .isRole(IsRoleRequest(listOf("10008216", "10150001", "10150002", "10150000", "10005245")))
                .bindToLifecycle(owner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 获取首页我的家装修信息
     */
    fun getMyHomeInfo() {
        //判断用户是否登录，登录状态才请求
        if (UserEntity.isLogin()) {
            getRetrofit()
                    .create(Service::class.java)
                    .getMyHomeInfo(gson.toJson(mapOf("userName" to "${UserEntity.instance.getUserInfo()?.userName}")).toRequestBody(ContentType.JSON_TYPE))
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<BaseResponse<MyHomeInfoBean>> {
                        override fun onNext(t: BaseResponse<MyHomeInfoBean>) {
                            // The flag is true only for code 200 with a non-empty buildingName.
                            // For example, a buildingName of "" gives false.
                            isMyHomeInit = t.code == 200 && t.data != null && t.data?.buildingName?.isNotEmpty() == true
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }

                    })
        }
    }

    /**
     * This runs before any reply, so cached switches from the last successful fetch are in effect
     * at once and stay if the request fails.
     */
    override fun onSubscribe(d: Disposable) {
        doubleEleven = getSharedPreferences().getBoolean("SP_NEED_IS_IN_ACTIVITY_DATE", false)
        inviteNewUser = getSharedPreferences().getBoolean("SP_INVITE_NEW_USER", false)
        newUserLogin = getSharedPreferences().getBoolean("SP_NEW_USER_LOGIN", false)
        springFestival = getSharedPreferences().getBoolean("SP_SPRING_FESTIVAL", false)
    }

    /**
     * These are the same keys that onSubscribe reads, so the next launch starts from these values.
     * A non-200 code leaves the cached values in place.
     */
    override fun onNext(t: BaseResponse<SwitchBean>) {
        if (t.code == 200) {
            //请求成功，保存开关状态
            doubleEleven = t.data.doubleEleven
            inviteNewUser = t.data.inviteNewUser
            newUserLogin = t.data.newUserLogin
            springFestival = t.data.springFestival

            val edit = getSharedPreferences().edit()

            edit.putBoolean("SP_NEED_IS_IN_ACTIVITY_DATE", t.data.doubleEleven)
            edit.putBoolean("SP_INVITE_NEW_USER", t.data.inviteNewUser)
            edit.putBoolean("SP_NEW_USER_LOGIN", t.data.newUserLogin)
            edit.putBoolean("SP_SPRING_FESTIVAL", t.data.springFestival)

            // apply stores the edits in memory at once and writes them to disk asynchronously.
            edit.apply()
        }
    }

    /**
     * Failures are ignored, so the values loaded in onSubscribe remain.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}

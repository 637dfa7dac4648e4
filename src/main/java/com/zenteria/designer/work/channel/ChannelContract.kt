/*
 * Groups the contract for contributing a design scheme to a channel: a Dagger component that
 * injects ChannelActivity using ChannelModule, the view callbacks the presenter drives, and the
 * Retrofit endpoints. Channels are listed with getResult. A chosen channel is checked with verify,
 * and contribute is only called after that check passes, sending the same activityCode and
 * schemeId JSON body.
 */
package com.zenteria.designer.work.channel

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.ChannelResultBean
import com.zenteria.designer.work.bean.ContributeBean
import com.zenteria.designer.work.bean.ContributeVerifyBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ChannelContract {

    @Component(modules = [ChannelModule::class])
    interface Components {

        fun inject(activity: ChannelActivity)
    }

    interface View : BaseListView {

        /**
         * The scheme being contributed; ChannelPresenter.onClick pairs it with the tapped
         * channel's activityCode.
         */
        val schemeId: String

        fun showProtocolDialog(activityCode: String, schemeId: String)

        fun showRepeatTipDialog()

        fun showUnableTipDialog(auditMessage: String)

        fun exit()
    }

    interface Presenter {
    }

    interface Service {

        @GET("designScheme/listSchemeContributeChannels")
        fun getResult(): Observable<ChannelResultBean>

        /**
         * auditCode 为null时，校验通过，可以提交投稿，否则提示错误[auditMessage][com.zenteria.designer.work.bean.ContributeVerifyBean.auditMessage]
         * */
        @POST("designScheme/schemeAudit")
        fun verify(@Body body: RequestBody): Observable<BaseResponse<ContributeVerifyBean>>

        /**
         * 提交投稿数据
         * {
         *   "activityCode": "活动code",
         *   "schemeId": "方案id"
         * }
         * */
        @POST("designScheme/contribute")
        fun contribute(@Body body: RequestBody): Observable<BaseResponse<ContributeBean>>
    }
}

/*
 * Fetches the message center summary of unread counts and titles as a Retrofit Observable that
 * runs when subscribed.
 */
package com.zenteria.designer.view.message.main

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MessageCenterInfo
import com.zenteria.designer.data.MineService

import io.reactivex.Observable

/**
 *  方法描述:消息中心
 *
 */
class MessageCenterModel : BaseModel() {

    fun getMessageCenterInfo(): Observable<BaseResponse<MessageCenterInfo>> =
        getRetrofit().create(MineService::class.java).getMessageCenterInfo()
}

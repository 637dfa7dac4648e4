/*
 * Network calls for like and collect messages. Each builds a MineService from getRetrofit() per
 * call and returns an Observable that sends nothing until subscribed.
 */
package com.zenteria.designer.view.message.likeandcollect

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MessageLikeAndCollectBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.PagingRequest

import io.reactivex.Observable

/**
 *  方法描述:互动消息——赞和收藏
 *
 */
class LikeAndCollectModel : BaseModel() {

    fun listByPagePraiseAndCollectMsg(request: PagingRequest): Observable<BaseResponse<MessageLikeAndCollectBean>> =
        getRetrofit().create(MineService::class.java).listByPagePraiseAndCollectMsg(request)

    /**
     * Marks one message read; the presenter only checks the response code.
     */
    fun singleReadByMsgId(msgId: String): Observable<BaseResponse<Boolean>> =
        getRetrofit().create(MineService::class.java).singleReadByMsgId(msgId)
}

/*
 * Sends the comment-message network requests: a paged list, a batch read by interaction message
 * code, a single read by message id, and a delete by message id. Each method builds a MineService
 * from getRetrofit() on every call and returns its Observable of BaseResponse unchanged.
 * Threading, error handling and subscription are left to the caller.
 */
package com.zenteria.designer.view.message.comment

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MessageLikeAndCollectBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.request.PagingRequest

import io.reactivex.Observable

/**
 *  方法描述:互动消息——评论消息
 *
 */
class MessageCommentModel : BaseModel() {

    fun listByPageCommentMsg(request: PagingRequest): Observable<BaseResponse<MessageLikeAndCollectBean>> =
        getRetrofit().create(MineService::class.java).listByPageCommentMsg(request)

    fun batchReadInteractionMsg(interactionMsgCode: String): Observable<BaseResponse<Boolean>> =
        getRetrofit().create(MineService::class.java).batchReadInteractionMsg(interactionMsgCode)

    fun singleReadByMsgId(msgId: String): Observable<BaseResponse<Boolean>> =
        getRetrofit().create(MineService::class.java).singleReadByMsgId(msgId)

    fun deleteByMsgId(msgId: String): Observable<BaseResponse<Boolean>> =
        getRetrofit().create(MineService::class.java).deleteByMsgId(msgId)

}

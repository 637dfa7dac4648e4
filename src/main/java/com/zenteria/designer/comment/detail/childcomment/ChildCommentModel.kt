/*
 * Supplies the reply dialog's network calls as RxJava Observables of BaseResponse, using the same
 * CommentService endpoints as CommentDetailModel for listing replies, publishing, liking and
 * deleting. Each method creates the service from getRetrofit() on every call and returns a cold
 * Observable that the presenter must subscribe to. There is no locate or first-level list call
 * here. Delete builds its body from a JSONObject, while the other calls pass request objects
 * unchanged.
 */
package com.zenteria.designer.comment.detail.childcomment

import com.zenteria.designer.comment.data.CommentService
import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.data.request.CommenReplyRequest
import com.zenteria.designer.comment.data.request.CommentRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.pointinfo.PointTaskResultBean

import io.reactivex.Observable

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ChildCommentModel : BaseModel() {
    /**
     * Fetches a page of replies under the comment named in the CommenReplyRequest.
     */
    fun commentReplyList(request: CommenReplyRequest): Observable<BaseResponse<SchemeCommentListBean>> {
        return getRetrofit().create(CommentService::class.java).commentReplyList(request)
    }

    fun schemePublishComment(request: SchemePublishCommentRequest): Observable<BaseResponse<PointTaskResultBean>> {
        return getRetrofit().create(CommentService::class.java).schemePublishComment(request)
    }

    fun commentLike(request: CommentRequest): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(CommentService::class.java).commentLike(request)
    }

    /**
     * The body has the same two keys as the detail model's delete, so both screens send the same
     * payload.
     */
    fun commentDelete(commentId: String, schemeId: String): Observable<BaseResponse<Boolean>> {
        val params = JSONObject()
        params.put("commentId", commentId)
        params.put("schemeId", schemeId)
        // The body is sent with the JSON content type, matching the endpoint's JSON payload.
        val body = params.toString().toRequestBody(ContentType.JSON_TYPE)
        return getRetrofit().create(CommentService::class.java).commentDelete(body)
    }
}

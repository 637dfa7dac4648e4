/*
 * Wraps the comment endpoints of CommentService as RxJava Observables of BaseResponse for the
 * comment detail presenter. Each method builds a service from getRetrofit() on every call and
 * returns a cold Observable, so no request starts until the caller subscribes. Most calls pass
 * typed request objects through as they are. Only delete builds its JSON body by hand.
 */
package com.zenteria.designer.comment.detail

import com.zenteria.designer.comment.data.CommentService
import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.data.request.CommenReplyRequest
import com.zenteria.designer.comment.data.request.CommentLocateRequest
import com.zenteria.designer.comment.data.request.CommentRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.pointinfo.PointTaskResultBean

import io.reactivex.Observable

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CommentDetailModel : BaseModel() {
    fun schemeCommentList(request: SchemeCommentListRequest) : Observable<BaseResponse<SchemeCommentListBean>>{
        // Returns one page of first-level comments for the scheme named in the request.
        return getRetrofit().create(CommentService::class.java).schemeCommentList(request)
    }

    /**
     * The response carries a PointTaskResultBean rather than the new comment.
     */
    fun schemePublishComment(request: SchemePublishCommentRequest) : Observable<BaseResponse<PointTaskResultBean>>{
        return getRetrofit().create(CommentService::class.java).schemePublishComment(request)
    }

    fun commentLike(request: CommentRequest) : Observable<BaseResponse<Boolean>>{
        return getRetrofit().create(CommentService::class.java).commentLike(request)
    }

    /**
     * Resolves the comment in the request to an Int that the presenter uses to pick which page to
     * fetch.
     */
    fun commentLocate(request: CommentLocateRequest): Observable<BaseResponse<Int>> {
        return getRetrofit().create(CommentService::class.java).commentLocate(request)
    }
    fun commentReplyList(request: CommenReplyRequest) : Observable<BaseResponse<SchemeCommentListBean>>{
        return getRetrofit().create(CommentService::class.java).commentReplyList(request)
    }

    /**
     * Sends commentId and schemeId as a JSON object body instead of a request class.
     */
    fun commentDelete(commentId: String, schemeId: String): Observable<BaseResponse<Boolean>> {
        // JSONObject escapes the string values, so ids with quotes still produce valid JSON.
        val params = JSONObject()
        params.put("commentId", commentId)
        params.put("schemeId", schemeId)
        // ContentType.JSON_TYPE sets the media type on the body that goes to the delete endpoint.
        val body = params.toString().toRequestBody(ContentType.JSON_TYPE)
        return getRetrofit().create(CommentService::class.java).commentDelete(body)
    }
}

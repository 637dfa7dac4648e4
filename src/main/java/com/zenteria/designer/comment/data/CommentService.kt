/*
 * Retrofit endpoints for scheme details: collecting, praising, stats, comment lists, replies,
 * comment likes, deletion and locating a comment. Each method POSTs its argument as the JSON body
 * to a path relative to the client's base URL. Each returns an RxJava Observable of BaseResponse,
 * and with Retrofit's RxJava adapter the request is sent only when that Observable is subscribed.
 * Collecting, praising and publishing yield a PointTaskResultBean, while cancelling, liking and
 * deleting yield only a Boolean.
 */
package com.zenteria.designer.comment.data

import com.zenteria.designer.comment.data.request.CommenReplyRequest
import com.zenteria.designer.comment.data.request.CommentLocateRequest
import com.zenteria.designer.comment.data.request.CommentReplyListRequest
import com.zenteria.designer.comment.data.request.CommentRequest
import com.zenteria.designer.comment.data.request.SchemeCollectRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.comment.data.request.SchemeLikeRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.comment.data.request.SehemeDetailStatesRequest
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pointinfo.PointTaskResultBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CommentService {

    @POST("schemeDetail/schemeCollect")
    fun schemeCollect(@Body request: SchemeCollectRequest): Observable<BaseResponse<PointTaskResultBean>>

    /**
     * Takes the same SchemeCollectRequest as schemeCollect, so one request object serves both
     * toggling directions.
     */
    @POST("schemeDetail/cancelSchemeCollect")
    fun cancelSchemeCollect(@Body request: SchemeCollectRequest): Observable<BaseResponse<Boolean>>

    @POST("schemeDetail/schemePraise")
    fun schemeLike(@Body request: SchemeLikeRequest): Observable<BaseResponse<PointTaskResultBean>>

    @POST("schemeDetail/getSchemeDetailStatsAndStatus")
    fun schemeDetailStats(@Body request: SehemeDetailStatesRequest): Observable<BaseResponse<SehemeDetailStatesBean>>

    @POST("schemeDetail/commentList")
    fun schemeCommentList(@Body request: SchemeCommentListRequest): Observable<BaseResponse<SchemeCommentListBean>>

    /**
     * Shares its path with commentReplyList below, but sends CommentReplyListRequest and decodes
     * the reply into SchemeReplyListBean.
     */
    @POST("schemeDetail/commentReplyList")
    fun schemeCommentReplyList(@Body request: CommentReplyListRequest): Observable<BaseResponse<SchemeReplyListBean>>

    @POST("schemeDetail/commentCreate")
    fun schemePublishComment(@Body request: SchemePublishCommentRequest): Observable<BaseResponse<PointTaskResultBean>>

    @POST("schemeDetail/commentUpvote")
    fun commentLike(@Body request: CommentRequest): Observable<BaseResponse<Boolean>>

    /**
     * Takes a raw RequestBody, so the caller must build the body and its media type; no request
     * class shapes it.
     */
    @POST("schemeDetail/deleteCommentBySchemeId")
    fun commentDelete(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * Resolves a comment id to an Int that the server computes, which comes back wrapped in
     * BaseResponse.
     */
    @POST("schemeDetail/commentLocate")
    fun commentLocate(@Body request: CommentLocateRequest): Observable<BaseResponse<Int>>

    /**
     * Same path as schemeCommentReplyList, but sends a CommenReplyRequest and decodes into
     * SchemeCommentListBean.
     */
    @POST("schemeDetail/commentReplyList")
    fun commentReplyList(@Body request: CommenReplyRequest): Observable<BaseResponse<SchemeCommentListBean>>

}

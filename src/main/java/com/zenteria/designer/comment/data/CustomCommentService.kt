/*
 * Retrofit endpoints for comments on two kinds of content, where solution methods POST to
 * schemeDetail paths and course methods to course paths. Most pairs decode into the shared
 * CustomCommentListBean or CustomCommentInfo types, so callers can treat both kinds alike. Some
 * schemeDetail paths also appear in CommentService with other request and response types. Requests
 * go out when the returned Observable is subscribed.
 */
package com.zenteria.designer.comment.data

import com.zenteria.designer.comment.data.request.CourseCommentRequest
import com.zenteria.designer.comment.data.request.CustomCommentLocateRequest
import com.zenteria.designer.comment.data.request.CustomLikeRequest
import com.zenteria.designer.comment.data.request.GetReplyRequest
import com.zenteria.designer.comment.data.request.PublishCourseCommentRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pointinfo.PointTaskResultBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CustomCommentService {
    /**
     * 根据评论id获取评论页码
     **/
    @POST("schemeDetail/commentLocate")
    fun getSolutionCommentLocate(@Body request: CustomCommentLocateRequest)
            : Observable<BaseResponse<Int>>

    /**
     * 根据评论id获取评论页码
     **/
    @POST("course/getCourseCommentLocationByCommentId")
    fun getCourseCommentLocate(@Body request: CustomCommentLocateRequest)
            : Observable<BaseResponse<Int>>

    /**
     * Same path as CommentService.schemeCommentList, but decoded into CustomCommentListBean here.
     */
    @POST("schemeDetail/commentList")
    fun getSolutionComments(@Body request: SchemeCommentListRequest):
            Observable<BaseResponse<CustomCommentListBean>>

    /**
     * Takes the same request and response types as getCourseCommentList but posts to
     * listCommentByPage instead of getCourseCommentByPage.
     */
    @POST("course/listCommentByPage")
    fun getCourseComments(@Body request: CourseCommentRequest)
            : Observable<BaseResponse<CustomCommentListBean>>

    /**
     * Returns one CustomCommentInfo rather than a list, unlike getSolutionReplyList, so course
     * replies come back only as fields of that object.
     */
    @POST("course/getCommentAndChildren")
    fun getCourseReply(@Body request: GetReplyRequest)
            : Observable<BaseResponse<CustomCommentInfo>>

    @POST("schemeDetail/commentReplyList")
    fun getSolutionReplyList(@Body request: GetReplyRequest)
            : Observable<BaseResponse<CustomCommentListBean>>

    @POST("course/getCourseCommentByPage")
    fun getCourseCommentList(@Body request: CourseCommentRequest):
            Observable<BaseResponse<CustomCommentListBean>>

    /**
     * 评论点赞
     **/
    @POST("course/addLikeComment")
    fun likeCourseComment(@Body request: CustomLikeRequest)
            : Observable<BaseResponse<Any>>

    /**
     * 评论点赞
     **/
    @POST("schemeDetail/commentUpvote")
    fun likeSolutionComment(@Body request: CustomLikeRequest)
            : Observable<BaseResponse<Any>>

    /**
     * 删除评论
     **/
    @POST("course/deleteCourseComment")
    fun deleteCourseComment(@Body body: RequestBody)
            : Observable<BaseResponse<Any>>

    /**
     * 删除评论
     **/
    @POST("schemeDetail/deleteCommentBySchemeId")
    fun deleteSolutionComment(@Body body: RequestBody)
            : Observable<BaseResponse<Any>>

    /**
     * Only the solution publish returns a PointTaskResultBean; the course publish below returns
     * Any.
     */
    @POST("schemeDetail/commentCreate")
    fun publishSolutionComment(@Body request: SchemePublishCommentRequest): Observable<BaseResponse<PointTaskResultBean>>

    @POST("course/createComment")
    fun publishCourseComment(@Body request: PublishCourseCommentRequest): Observable<BaseResponse<Any>>
}

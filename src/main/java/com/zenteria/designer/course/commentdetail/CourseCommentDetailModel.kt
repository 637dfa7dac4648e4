/*
 * Network layer for the comment screen. A Retrofit interface declares the course comment POST
 * endpoints. Each public method creates the service from getRetrofit() and returns the Observable
 * unsubscribed, so no request is sent until the caller subscribes and chooses threads. Every
 * response is wrapped in BaseResponse.
 */
package com.zenteria.designer.course.commentdetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.AddLikeCommentRequest
import com.zenteria.designer.course.bean.CommentListBean
import com.zenteria.designer.course.bean.CommentListRequest
import com.zenteria.designer.course.bean.CreateCommentRequest
import com.zenteria.designer.course.bean.DeleteCourseCommentRequest
import com.zenteria.designer.course.bean.GetChildCommentRequest
import com.zenteria.designer.course.bean.LocationCommentRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

class CourseCommentDetailModel : BaseModel() {

    interface CommentService {
        @POST("course/listCommentByPage")
        fun getCommentList(@Body request: CommentListRequest): Observable<BaseResponse<CommentListBean>>

        @POST("course/getCourseCommentByPage")
        fun getCourseCommentList(@Body request: CommentListRequest): Observable<BaseResponse<CommentListBean>>

        @POST("course/createComment")
        fun createComment(@Body request: CreateCommentRequest): Observable<BaseResponse<Any>>

        @POST("course/addLikeComment")
        fun likeComment(@Body request: AddLikeCommentRequest): Observable<BaseResponse<Any>>

        /**
         * The body is a single Int for the comment located by the request.
         */
        @POST("course/getCourseCommentLocationByCommentId")
        fun getCommentPosition(@Body request: LocationCommentRequest): Observable<BaseResponse<Int>>

        /**
         * The body is one Result, the comment together with its children, not a paged list.
         */
        @POST("course/getCommentAndChildren")
        fun getCommentAndChildren(@Body request: GetChildCommentRequest): Observable<BaseResponse<CommentListBean.Result>>

        @POST("course/deleteCourseComment")
        fun deleteCourseComment(@Body request: DeleteCourseCommentRequest): Observable<BaseResponse<Any>>
    }

    fun schemeCommentList(request: CommentListRequest): Observable<BaseResponse<CommentListBean>> {
        // A service proxy is created from getRetrofit() on each call; no instance is cached here.
        return getRetrofit().create(CommentService::class.java).getCommentList(request)
    }

    fun schemePublishComment(request: CreateCommentRequest): Observable<BaseResponse<Any>> {
        return getRetrofit().create(CommentService::class.java).createComment(request)
    }

    fun commentLike(request: AddLikeCommentRequest): Observable<BaseResponse<Any>> {
        return getRetrofit().create(CommentService::class.java).likeComment(request)
    }

    fun getCommentPosition(request: LocationCommentRequest): Observable<BaseResponse<Int>> {
        return getRetrofit().create(CommentService::class.java).getCommentPosition(request)
    }

    /**
     * Wraps getCommentAndChildren under a different name and returns the parent comment with its
     * replies.
     */
    fun commentReplyList(request: GetChildCommentRequest): Observable<BaseResponse<CommentListBean.Result>> {
        return getRetrofit().create(CommentService::class.java).getCommentAndChildren(request)
    }

    fun deleteCourseComment(request: DeleteCourseCommentRequest): Observable<BaseResponse<Any>> {
        return getRetrofit().create(CommentService::class.java).deleteCourseComment(request)
    }
}

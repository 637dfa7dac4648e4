/*
 * Provides network calls for comments on courses and on solutions (schemes) through
 * CustomCommentService. Each method creates the service from the retrofit object inherited from
 * BaseModel and returns the service call's Observable directly. Subscription and threading are
 * left to the caller. Most operations come as a course and solution pair: listing, publishing,
 * reply lists, likes, deleting and locating. The delete methods build a JSON body by hand, while
 * the others forward a request object as given.
 */
package com.zenteria.designer.comment.custom

import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.CustomCommentListBean
import com.zenteria.designer.comment.data.CustomCommentService
import com.zenteria.designer.comment.data.request.CourseCommentRequest
import com.zenteria.designer.comment.data.request.CustomCommentLocateRequest
import com.zenteria.designer.comment.data.request.CustomLikeRequest
import com.zenteria.designer.comment.data.request.GetReplyRequest
import com.zenteria.designer.comment.data.request.PublishCourseCommentRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.pointinfo.PointTaskResultBean

import io.reactivex.Observable

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CustomCommentModel : BaseModel() {
    /**
     * The two course list methods take the same request type but call different service methods.
     */
    fun getCourseComments(request: CourseCommentRequest): Observable<BaseResponse<CustomCommentListBean>> {
        return retrofit.create(CustomCommentService::class.java).getCourseComments(request)
    }
    fun getCourseCommentList(request: CourseCommentRequest): Observable<BaseResponse<CustomCommentListBean>> {
        return retrofit.create(CustomCommentService::class.java).getCourseCommentList(request)
    }
    fun getSolutionComments(request: SchemeCommentListRequest): Observable<BaseResponse<CustomCommentListBean>> {
        return retrofit.create(CustomCommentService::class.java).getSolutionComments(request)
    }

    /**
     * Only solution publishing returns a PointTaskResultBean; course publishing returns an untyped
     * payload.
     */
    fun publishSolutionComment(request: SchemePublishCommentRequest): Observable<BaseResponse<PointTaskResultBean>> {
        return retrofit.create(CustomCommentService::class.java).publishSolutionComment(request)
    }

    fun publishCourseComment(request: PublishCourseCommentRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CustomCommentService::class.java).publishCourseComment(request)
    }

    fun getSolutionReplyList(request: GetReplyRequest): Observable<BaseResponse<CustomCommentListBean>> {
        return retrofit.create(CustomCommentService::class.java).getSolutionReplyList(request)
    }

    /**
     * Course replies come back as one CustomCommentInfo, whereas solution replies come back as a
     * CustomCommentListBean.
     */
    fun getCourseReplyList(request: GetReplyRequest): Observable<BaseResponse<CustomCommentInfo>> {
        return retrofit.create(CustomCommentService::class.java).getCourseReply(request)
    }

    fun likeSolutionComment(request: CustomLikeRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CustomCommentService::class.java).likeSolutionComment(request)
    }

    fun likeCourseComment(request: CustomLikeRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CustomCommentService::class.java).likeCourseComment(request)
    }

    /**
     * The body is a JSON object with commentId and schemeId, for example
     * {"commentId":"c1","schemeId":"s1"}, sent with ContentType.JSON_TYPE.
     */
    fun deleteSolutionComment(commentId: String, schemeId: String): Observable<BaseResponse<Any>> {
        val params = JSONObject()
        params.put("commentId", commentId)
        params.put("schemeId", schemeId)
        val body = params.toString().toRequestBody(ContentType.JSON_TYPE)
        return retrofit.create(CustomCommentService::class.java).deleteSolutionComment(body)
    }

    /**
     * Unlike the solution delete, the body holds only commentId, such as {"commentId":"c1"}.
     */
    fun deleteCourseComment(commentId: String): Observable<BaseResponse<Any>> {
        val params = JSONObject()
        params.put("commentId", commentId)
        val body = params.toString().toRequestBody(ContentType.JSON_TYPE)
        return retrofit.create(CustomCommentService::class.java).deleteCourseComment(body)
    }

    /**
     * The locate calls return a single Int payload, not a comment list.
     */
    fun getSolutionCommentLocate(request: CustomCommentLocateRequest): Observable<BaseResponse<Int>> {
        return retrofit.create(CustomCommentService::class.java).getSolutionCommentLocate(request)
    }

    fun getCourseCommentLocate(request: CustomCommentLocateRequest): Observable<BaseResponse<Int>> {
        return retrofit.create(CustomCommentService::class.java).getCourseCommentLocate(request)
    }
}

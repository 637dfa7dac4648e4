/*
 * Acts as the data layer for the reply screen. Each method builds a Retrofit proxy of
 * CourseCommentDetailModel.CommentService from the inherited retrofit instance and returns that
 * call's Observable unchanged. Nothing is sent until the presenter subscribes, which it does after
 * applying RxUtils.transformerThread.
 */
package com.zenteria.designer.course.commentdetail.childcomment

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.AddLikeCommentRequest
import com.zenteria.designer.course.bean.CommentListBean
import com.zenteria.designer.course.bean.CreateCommentRequest
import com.zenteria.designer.course.bean.DeleteCourseCommentRequest
import com.zenteria.designer.course.bean.GetChildCommentRequest
import com.zenteria.designer.course.commentdetail.CourseCommentDetailModel

import io.reactivex.Observable

class CourseChildCommentModel : BaseModel() {

    /**
     * Fetches one page of a comment's children; the presenter reads childPageComment and
     * childCount from the returned parent comment.
     */
    fun commentReplyList(request: GetChildCommentRequest): Observable<BaseResponse<CommentListBean.Result>> {
        return retrofit.create(CourseCommentDetailModel.CommentService::class.java).getCommentAndChildren(request)
    }

    /**
     * 发布评论，
     */
    fun schemePublishComment(request: CreateCommentRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CourseCommentDetailModel.CommentService::class.java).createComment(request)
    }

    /**
     * Likes or unlikes depending on the isLike flag inside the request.
     */
    fun commentLike(request: AddLikeCommentRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CourseCommentDetailModel.CommentService::class.java).likeComment(request)
    }

    fun deleteCourseComment(request: DeleteCourseCommentRequest): Observable<BaseResponse<Any>> {
        return retrofit.create(CourseCommentDetailModel.CommentService::class.java).deleteCourseComment(request)
    }
}

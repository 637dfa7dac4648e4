/*
 * Sends a comment-creation request through the shared CommentService Retrofit interface and
 * returns the response as an RxJava Observable.
 */
package com.zenteria.designer.course.bottomcomment

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.course.bean.CreateCommentRequest
import com.zenteria.designer.course.commentdetail.CourseCommentDetailModel
import io.reactivex.Observable

/**
 * 创建评论
 */
class CourseEditCommentModel : BaseModel() {

    /**
     * 创建评论
     */
    fun schemePublishComment(request: CreateCommentRequest): Observable<BaseResponse<Any>> {
        // A new service proxy is created on each call.
        return retrofit.create(CourseCommentDetailModel.CommentService::class.java).createComment(request)
    }

}

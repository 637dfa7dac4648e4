/*
 * Wraps each comment bar network call of CommentService as an RxJava Observable of BaseResponse,
 * using the retrofit instance inherited from BaseModel. Publishing, collecting and liking return a
 * PointTaskResultBean, cancelling a collection returns a Boolean, and the state call returns a
 * SehemeDetailStatesBean. Subscribing and threading are left to the presenter.
 */
package com.zenteria.designer.comment.bottomedit

import com.zenteria.designer.comment.data.CommentService
import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.comment.data.request.SchemeCollectRequest
import com.zenteria.designer.comment.data.request.SchemeLikeRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.comment.data.request.SehemeDetailStatesRequest
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pointinfo.PointTaskResultBean

import io.reactivex.Observable

/**
 * model：处理数据
 */
class BottomEditCommentModel : BaseModel() {

    /**
     * 发布评论
     */
    fun schemePublishComment(request: SchemePublishCommentRequest): Observable<BaseResponse<PointTaskResultBean>> {
        // A new CommentService proxy is created on every call rather than cached.
        return retrofit.create(CommentService::class.java).schemePublishComment(request)
    }

    /**
     * 收藏
     */
    fun schemeCollect(request: SchemeCollectRequest): Observable<BaseResponse<PointTaskResultBean>> {
        return retrofit.create(CommentService::class.java).schemeCollect(request)
    }

    /**
     * Sends the same request type as schemeCollect, but its response carries no point task result.
     */
    fun cancelSchemeCollect(request: SchemeCollectRequest): Observable<BaseResponse<Boolean>> {
        return retrofit.create(CommentService::class.java).cancelSchemeCollect(request)
    }

    /**
     * 点赞或者取消点赞
     */
    fun schemeLike(request: SchemeLikeRequest): Observable<BaseResponse<PointTaskResultBean>> {
        return retrofit.create(CommentService::class.java).schemeLike(request)
    }

    fun schemeDetailStats(sehemeDetailStatesRequest: SehemeDetailStatesRequest): Observable<BaseResponse<SehemeDetailStatesBean>> {
        return retrofit.create(CommentService::class.java).schemeDetailStats(sehemeDetailStatesRequest)
    }

}

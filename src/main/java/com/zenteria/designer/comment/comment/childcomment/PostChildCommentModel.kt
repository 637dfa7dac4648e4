/*
 * Wraps four CommunityService calls for the reply-list presenter. Each method creates a service
 * proxy from getRetrofit() and returns its Observable untouched. Threading, subscription and
 * disposal are left to the caller, which composes RxUtils.transformerThread and adds the result to
 * its disposable.
 */
package com.zenteria.designer.comment.comment.childcomment

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityCommentLikeBean
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.SendTopicCommendResponseBean
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.data.request.DeleteCommentRequest
import com.zenteria.designer.community.data.request.GetChildTopicCommentRequest
import com.zenteria.designer.community.data.request.SendTopicCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostCommentRequest
import io.reactivex.Observable

class PostChildCommentModel : BaseModel() {

    /**
     * Nothing is sent until the presenter subscribes to the returned Observable.
     */
    fun getChildCommentList(request: GetChildTopicCommentRequest): Observable<BaseResponse<TopicCommentListBean>> {
        // create is called on every request rather than once, so no service instance is held
        // between calls.
        return getRetrofit().create(CommunityService::class.java).getChildCommentList(request)
    }

    fun sendTopicComment(request: SendTopicCommentRequest): Observable<BaseResponse<SendTopicCommendResponseBean>> {
        return getRetrofit().create(CommunityService::class.java).sendTopicComment(request)
    }

    fun upVotePostComment(request: UpVotePostCommentRequest): Observable<BaseResponse<CommunityCommentLikeBean>> {
        return getRetrofit().create(CommunityService::class.java).upVotePostComment(request)
    }

    /**
     * The presenter never reads this Boolean body; it checks only the response code for 200.
     */
    fun commentDelete(request: DeleteCommentRequest): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(CommunityService::class.java).commentDelete(request)
    }
}

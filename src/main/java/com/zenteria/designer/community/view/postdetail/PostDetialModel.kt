/*
 * Turns each post-detail operation into a Retrofit call on CommunityService and hands back the
 * RxJava Observable without subscribing, so the caller chooses threads and handles results and
 * errors. Every method builds a new service proxy from retrofit on each call. The class declares
 * no fields of its own, so calls may be made in any order. Responses come wrapped in BaseResponse,
 * and the payload type varies by call.
 */
package com.zenteria.designer.community.view.postdetail

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.CommunityCommentLikeBean
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.CommunityService
import com.zenteria.designer.community.data.SendTopicCommendResponseBean
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.data.request.DeleteCommentRequest
import com.zenteria.designer.community.data.request.FollowRequest
import com.zenteria.designer.community.data.request.GetChildTopicCommentRequest
import com.zenteria.designer.community.data.request.GetTopicCommengListRequest
import com.zenteria.designer.community.data.request.LocateCommentRequest
import com.zenteria.designer.community.data.request.SendTopicCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import com.zenteria.designer.community.data.request.UpdatePostFavoriteStatusRequest
import io.reactivex.Observable

class PostDetialModel : BaseModel() {
    /**
     * Takes the post id as a plain string, unlike the other calls, which take a request object.
     */
    fun getPostDetail(postId: String): Observable<BaseResponse<CommunityPostsListBean.Result>> =
        retrofit.create(CommunityService::class.java).getPostDetail(postId)

    /**
     * Top-level comments and child comments (getChildCommentList) both come back as
     * TopicCommentListBean, so one parsing path serves both.
     */
    fun getTopicCommentList(request: GetTopicCommengListRequest): Observable<BaseResponse<TopicCommentListBean>> =
        retrofit.create(CommunityService::class.java).getTopicCommentList(request)

    fun sendTopicComment(request: SendTopicCommentRequest): Observable<BaseResponse<SendTopicCommendResponseBean>> =
        retrofit.create(CommunityService::class.java).sendTopicComment(request)

    /**
     * The payload is typed Any, so callers can only look at the BaseResponse envelope; follow and
     * updatePostFavoriteStatus are typed the same way.
     */
    fun upVotePost(request: UpVotePostRequest): Observable<BaseResponse<Any>> =
        retrofit.create(CommunityService::class.java).upVotePost(request)

    fun upVotePostComment(request: UpVotePostCommentRequest): Observable<BaseResponse<CommunityCommentLikeBean>> =
        retrofit.create(CommunityService::class.java).upVotePostComment(request)

    /**
     * The payload is a single Int rather than a comment list.
     */
    fun locateComment(request: LocateCommentRequest): Observable<BaseResponse<Int>> =
        retrofit.create(CommunityService::class.java).locateComment(request)

    fun getChildCommentList(request: GetChildTopicCommentRequest): Observable<BaseResponse<TopicCommentListBean>> =
        retrofit.create(CommunityService::class.java).getChildCommentList(request)

    /**
     * The payload is a Boolean rather than Any.
     */
    fun commentDelete(request: DeleteCommentRequest): Observable<BaseResponse<Boolean>> =
        retrofit.create(CommunityService::class.java).commentDelete(request)

    fun follow(request: FollowRequest): Observable<BaseResponse<Any>> =
        retrofit.create(CommunityService::class.java).follow(request)

    fun updatePostFavoriteStatus(request: UpdatePostFavoriteStatusRequest): Observable<BaseResponse<Any>> =
        retrofit.create(CommunityService::class.java).updatePostFavoriteStatus(request)
}

/*
 * Declares the Retrofit endpoints for the community feature. Each one resolves against the base
 * URL of the retrofit instance that creates it and returns an Observable of BaseResponse that
 * sends the request on subscription. Most calls POST a request object as the body; topic and post
 * lookups instead pass the id as a query string, and image upload sends a single multipart part
 * and gets back a String. Calls typed BaseResponse<Any> give callers only the status fields to
 * check. Follow and the favourites list sit outside the community/ path prefix that the other
 * endpoints share.
 */
package com.zenteria.designer.community.data

import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.community.data.request.CommunityPostsListRequest
import com.zenteria.designer.community.data.request.DeleteCommentRequest
import com.zenteria.designer.community.data.request.FollowRequest
import com.zenteria.designer.community.data.request.GetChildTopicCommentRequest
import com.zenteria.designer.community.data.request.GetMyDynamicRequest
import com.zenteria.designer.community.data.request.GetTopicCommengListRequest
import com.zenteria.designer.community.data.request.ListCollectPostRequest
import com.zenteria.designer.community.data.request.ListTopicRequest
import com.zenteria.designer.community.data.request.LocateCommentRequest
import com.zenteria.designer.community.data.request.PostMessageRequestNew
import com.zenteria.designer.community.data.request.SearchDynamicRequest
import com.zenteria.designer.community.data.request.SendTopicCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import com.zenteria.designer.community.data.request.UpdatePostFavoriteStatusRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommunityService {


    /**
     * Takes no parameters; CommunitySuggestModel calls it, and CommunitySuggestPresenter keeps the
     * returned list for tab lookups.
     */
    @GET("community/topic/listHomeTopics")
    fun getCommunityHomeTopics(): Observable<BaseResponse<List<HomeTopicBean>>>

    /**
     * Top-level comments by page; getChildCommentList returns the replies under one comment in the
     * same TopicCommentListBean shape.
     */
    @POST("community/comment/listTopCommentsDetailByPage")
    fun getTopicCommentList(@Body request: GetTopicCommengListRequest): Observable<BaseResponse<TopicCommentListBean>>


    /**
     * The post feed, my posts, search and favourites all return CommunityPostsListBean, so one
     * item model and itemType mapping serves every list; getPostDetail returns a single Result of
     * the same shape.
     */
    @POST("community/post/listPostsByPage")
    fun getCommunityPostsList(@Body request: CommunityPostsListRequest): Observable<BaseResponse<CommunityPostsListBean>>


    /**
     * 话题列表
     */
    @POST("community/topic/listTopicsByPage")
    fun getTopicList(@Body request:ListTopicRequest):Observable<BaseResponse<ListTopicBean>>


    /**
     * 图片上传
     */
    @Multipart
    @POST("community/post/imageUpload")
    fun communityImageUpload(@Part body: MultipartBody.Part): Observable<BaseResponse<String>>

    /**
     * 删除评论
     */
    @POST("community/comment/delete")
    fun commentDelete(@Body request: DeleteCommentRequest): Observable<BaseResponse<Boolean>>

    /**
     * 定位评论
     */
    @POST("community/comment/locateComment")
    fun locateComment(@Body request: LocateCommentRequest): Observable<BaseResponse<Int>>

    /**
     * 分页查询我的动态
     */
    @POST("community/post/listMyPostsByPage")
    fun listMyPostsByPage(@Body request: GetMyDynamicRequest): Observable<BaseResponse<CommunityPostsListBean>>

    /**
     * 关注
     */
    @POST("designer/follow")
    fun follow(@Body request: FollowRequest): Observable<BaseResponse<Any>>

    /**
     * 发布动态
     */
    @POST("community/post/create")
    fun createPost(@Body request: PostMessageRequestNew): Observable<BaseResponse<PostCreateResponseBean>>


    /**
     * 查询某个子评论下的评论列表
     */
    @POST("community/comment/listCommentsByPage")
    fun getChildCommentList(@Body request: GetChildTopicCommentRequest): Observable<BaseResponse<TopicCommentListBean>>


    /**
     * 创建评论
     */
    @POST("community/comment/create")
    fun sendTopicComment(@Body request: SendTopicCommentRequest): Observable<BaseResponse<SendTopicCommendResponseBean>>


    /**
     * 更新点赞状态
     */
    @POST("community/post/updatePostUpvoteStatus")
    fun upVotePost(@Body request: UpVotePostRequest): Observable<BaseResponse<Any>>


    /*
     *   点赞/取消点赞评论接口
     */
    @POST("community/comment/updateUpvoteStatus")
    fun upVotePostComment(@Body request: UpVotePostCommentRequest): Observable<BaseResponse<CommunityCommentLikeBean>>


    /**
     * 获取话题信息
     */
    @GET("community/topic/get")
    fun getTopicMessage(@Query("topicId") topicId: String): Observable<BaseResponse<ListTopicBean.Result>>


    /**
     * 获取动态详情
     */
    @GET("community/post/get")
    fun getPostDetail(@Query("postId") postId: String): Observable<BaseResponse<CommunityPostsListBean.Result>>


    /**
     * 搜索帖子
     */
    @POST("community/post/search")
    fun searchDynamic(@Body request: SearchDynamicRequest): Observable<BaseResponse<CommunityPostsListBean>>


    /**
     * 获取收藏列表
     */
    @POST("post/listPostFavoriteByPage")
    fun listCollectPost(@Body request: ListCollectPostRequest): Observable<BaseResponse<CommunityPostsListBean>>


    /**
     * 收藏/取消收藏动态
     */
    @POST("community/post/updatePostFavoriteStatus")
    fun updatePostFavoriteStatus(@Body request: UpdatePostFavoriteStatusRequest): Observable<BaseResponse<Any>>


}

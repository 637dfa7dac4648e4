/*
 * MVP contract for the scheme detail screen. The view receives detail data, follow results,
 * comment likes, deletes and reply prompts. The presenter owns the list adapter and loads details
 * and comments by page. The Retrofit service declares the POST endpoints behind these calls.
 */
package com.zenteria.designer.solution.dschemedetail

import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean
import com.zenteria.designer.solution.bean.FollowRequest
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DesignerSchemeDetailContract {

    /**
     * Besides showing results, the view also takes the comment row actions (like, reply, option)
     * that the list forwards to it.
     */
    interface View : BaseView<String> {
        fun refreshDetail(data: DesignerSchemeDetailBean?)
        fun focusSuccess()
        fun noMore()
        fun refreshState()
        fun deleteSuccess(isReply: Boolean, parentId: String)

        fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int)
        fun reply(parentItem: CustomCommentInfo)
        fun commentLikeSuccess(isLike: Boolean)
        fun showErrorLayout()
        fun childReply(parentItem: CustomCommentInfo, item: CustomCommentInfo)
        fun onOptionClick(commentId: String, parentCommentId: String, position: Int?)
        fun showReplyDialog(item: CustomCommentInfo)
    }

    /**
     * saveData gives the presenter the scheme id, the scheme type and the origin flag that later
     * loads use.
     */
    interface Presenter : BasePresenter {
        val adapter: DesignerSchemeDetailAdapter
        fun saveData(schemeId: String, schemeType: Int, isOrigin: Boolean)
        fun getDetail(pageNum: Int)
        fun getCommentList(pageNum: Int)     //获取评论列表
        fun refreshComments(pageNum: Int)    //刷新评论列表
        fun refreshReply(parentId: String)  //刷新回复列表
        fun follow(request: FollowRequest) //关注
        fun commentLike(commentId: String, item: CustomCommentInfo, position: Int)    //点赞/取消点赞
        fun commentDelete(commentId: String, parentCommentId: String, position: Int?)  //删除评论
    }

    /**
     * The two detail endpoints take the same raw request body and return the same bean type.
     */
    interface Service {

        /**
         * 获取方案详情
         */
        @POST("homeScheme/customSchemeDetail")
        fun getHomeSchemeDetail(@Body requestBody: RequestBody): Observable<BaseResponse<DesignerSchemeDetailBean>>

        /**
         * 获取原创方案详情
         */
        @POST("originScheme/customSchemeDetail")
        fun getOriginSchemeDetail(@Body requestBody: RequestBody): Observable<BaseResponse<DesignerSchemeDetailBean>>

        /**
         * The follow request is sent as the JSON body and the response data is left untyped.
         */
        @POST("designer/follow")
        fun follow(@Body request: FollowRequest): Observable<BaseResponse<Any>>
    }
}

/*
 * Defines the MVP contract for the scheme detail screen. The Presenter loads a scheme and its
 * stats, and handles likes, collecting, comments, follows and user info. The View shows the
 * results through success and error callbacks and passes comment taps back to the Presenter. The
 * Dagger module builds the Presenter around a View.
 */
package com.zenteria.designer.solution.schemedetail

import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.solution.bean.FollowRequest
import com.zenteria.designer.solution.bean.SchemeDetailBean

interface SchemeDetailContact {

    interface Presenter : BasePresenter {
        /**
         * Takes the scheme id and the isOrigin flag; the model has separate detail calls for
         * ordinary and original schemes.
         */
        fun initParams(id: String, isOrigin: Boolean)
        fun initData()
        fun like(upvoteType: Int)
        fun collect()
        fun cancelCollect()
        fun getAdapter(): SchemeDetailAdapter
        fun publishComment(comment: String, parentId: String?, replyUserId: String?)
        fun updateCommentList()
        fun updateListByParentCommentId(parentId: String)
        fun commentLike(commentId: String, upvoteType: Int, item: CustomCommentInfo)
        fun commentDelete(commentId: String, parentId: String)
        fun follow(request: FollowRequest)
        fun getUserInfo()
        fun getState()
    }

    /**
     * The View is typed on a nullable SchemeDetailBean, so implementations must cope with a
     * missing scheme body.
     */
    interface View : BaseView<SchemeDetailBean?> {
        fun initStateAndCount(data: SehemeDetailStatesBean?)
        fun likeSuccess(upvoteType: Int)
        fun collectSuccess()
        fun cancelCollectSuccess()
        fun showErrorLayout()
        fun onOptionClick(commentId: String?, parentId: String?, position: Int?)
        fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int)
        fun reply(item: CustomCommentInfo)
        fun showReplyDialog(item: CustomCommentInfo)
        fun commentLikeSuccess(isLike: Boolean)
        fun childReply(parentItem: CustomCommentInfo, item: CustomCommentInfo)
        fun publishSuccess()
        fun focusSuccess()
        @Throws(NoSuchMethodException::class)
        fun navigatePerfectProfile()
        fun freeObtainSuccess(schemeId: String?)
    }
}

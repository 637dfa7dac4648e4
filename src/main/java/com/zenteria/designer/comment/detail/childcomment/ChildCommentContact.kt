/*
 * Defines the contract for the reply dialog of one comment. The presenter takes the scheme id,
 * scheme type, comment id and parent comment id through initParams, then pages replies with
 * refresh and loadMore. It also handles delete, like and publish. Liking the parent comment goes
 * through parentLike, which is separate from commentLike for replies. The view shows and hides
 * loading states, updates the reply count and receives callbacks for successful likes, deletes and
 * publishes.
 */
package com.zenteria.designer.comment.detail.childcomment

import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.detail.CommentAdapter
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface ChildCommentContact {
    interface View : BaseView<String> {
        fun finishLoadMore()
        fun enableLoadMore(enable: Boolean)
        fun addHeadView()
        /**
         * total is nullable, so the view must handle a response that has no count.
         */
        fun refreshReplyCount(total: Int?)
        fun commonLoading(message: String)
        fun dismissCommonLoading()
        fun reply(commentBean: SchemeCommentListBean.Result)
        /**
         * index is nullable, unlike in the detail screen's commentDeleteSuccess.
         */
        fun commentDeleteSuccess(index: Int?)
        fun onLikeClick(commentId: String, item: SchemeCommentListBean.Result, parentPosition: Int)
        fun parentLikeSuccess(upvoteType: Int)
        /**
         * 一、二级评论单击事件
         */
        fun onOptionClick(commentId: String, itemPosition: Int)
        fun commentLikeSuccess(upvoteType: Int)
        fun dismissLoading()
        fun publishSuccess(parentId: String?)
    }

    interface Presenter : BasePresenter {
        /**
         * schemeType is the only nullable parameter here. Every id is required.
         */
        fun initParams(schemeId: String, schemeType: Int?, commentId: String, parentCommentId: String)
        fun refresh()
        fun loadMore()
        fun getAdapter(): CommentAdapter
        fun commentDelete(commentId: String, index: Int?, schemeId: String)
        fun commentLike(commentId: String, item: SchemeCommentListBean.Result, parentPosition: Int)
        /**
         * Takes the target upvoteType directly instead of an item and a position.
         */
        fun parentLike(commentId: String, upvoteType: Int)
        fun publish(content: String, parentId: String?, replyUserId: String?)
    }
}

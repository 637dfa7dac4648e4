/*
 * Defines the contract between the comment-detail screen and its presenter. The presenter loads
 * and pages comments, likes, locates, publishes and deletes them, and reports back through View
 * callbacks: title total, refresh and load-more state, like result, publish success and the two
 * delete-success paths. The View also declares the adapter's click callbacks so it can forward
 * them to the presenter.
 */
package com.zenteria.designer.course.commentdetail

import android.content.Intent

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.course.bean.CommentListBean

interface CourseCommentDetailContact {
    interface View : BaseView<String> {
        //更新标题评论总数
        fun updateTitle(total: Int?)

        fun enableRefresh(refresh: Boolean)

        fun enableLoadMore(enable: Boolean)

        fun finishRefresh()

        fun finishLoadMore()

        fun onLikeClick(commentId: String, item: CommentListBean.Result)

        fun onReplyOptionClick(commentId: String, parentId: String)

        fun onOptionClick(commentId: String, parentId: String, itemPosition: Int)

        fun commentLikeSuccess(liked: Boolean)

        fun reply(commentBean: CommentListBean.Result)

        fun showChildReplyListDialog(item: CommentListBean.Result)

        fun childReply(reply: CommentListBean.Result)

        fun publishSuccess(parentId: String?)

        /**
         * itemPosition is the adapter data index sent by the option click.
         */
        fun commentDeleteSuccess(itemPosition: Int, parentId: String)

        /**
         * Only the parent id is passed, because a deleted reply has no top-level position to
         * remove.
         */
        fun replyCommentDeleteSuccess(parentId: String)
    }

    interface Presenter : BasePresenter {
        fun initList(isNeedLoadPrevious: Boolean)

        fun loadPrevious()

        fun loadMore()

        fun getAdapter(): CourseCommentAdapter

        fun commentLike(commentId: String, item: CommentListBean.Result)

        /**
         * Returns nothing, so the caller does not receive the located position from this call.
         */
        fun getCommentPosition(locateId: String)

        fun publish(content: String, parentId: String?)

        fun saveData(intent: Intent)

        fun updateListByParentCommentId(parentId: String)

        /**
         * itemPosition is nullable, so the same call serves top-level comments (a position) and
         * replies (null).
         */
        fun commentDelete(commentId: String, parentId: String, itemPosition: Int?)
    }
}

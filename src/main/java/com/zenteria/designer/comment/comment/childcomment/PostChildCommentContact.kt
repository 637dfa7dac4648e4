/*
 * Defines the contract between the reply-list dialog and its presenter. The presenter loads pages
 * of replies and posts, likes and deletes comments. It reports each result back through the View
 * callbacks.
 */
package com.zenteria.designer.comment.comment.childcomment

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.view.postdetail.PostCommentAdapter

interface PostChildCommentContact {

    interface View : BaseView<String> {

        fun addHeadView(mAdapter: PostCommentAdapter?)

        /**
         * upvoteStatus is 1 to like and 0 to cancel, matching what the presenter's adapter
         * listener passes.
         */
        fun commentLikeOrCancel(commentId: Int, upvoteStatus: Int, item: TopicCommentListBean.Result)

        fun commentLikeResponse()

        /**
         * itemPosition may be null and is passed through from the delete request unchanged.
         */
        fun commentDeleteSuccess(commentId: Int, itemPosition: Int?)

        fun commonLoading(message: String)

        fun dismissCommonLoading()

        fun dismissLoading()

        fun enableLoadMore(enable: Boolean)

        fun finishLoadMore()

        fun onOptionClick(commentId: Int, itemPosition: Int?)

        fun publishSuccess()

        fun reply(commentBean: TopicCommentListBean.Result)

        fun updateReplyCount(total: Int?)

    }

    interface Presenter : BasePresenter {

        /**
         * Must run before refresh or loadMore, because their requests unwrap postId with a
         * non-null assertion.
         */
        fun initParams(postId: Int?, commentId: Int?)

        fun getAdapter(): PostCommentAdapter

        fun refresh()

        fun loadMore()

        /**
         * A null parentId makes the implementation reply to the commentId given to initParams.
         */
        fun publish(content: String, parentId: Int?)

        fun commentLikeOrCancel(commentId: Int, upvoteStatus: Int)

        fun commentDelete(commentId: Int, postId: Int?, itemPosition: Int?)

    }
}

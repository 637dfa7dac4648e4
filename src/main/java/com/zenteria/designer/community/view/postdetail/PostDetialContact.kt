/*
 * Defines the MVP contract for the post detail screen as two nested interfaces. Presenter takes
 * requests: set the post id, load the post, page comments in both directions, locate a comment,
 * and send likes, replies, deletions, favorites and follows. View receives the results of those
 * requests, plus list-state calls such as enabling or finishing refresh and load-more. The
 * presenter also hands out the PostCommentAdapter through getAdapter.
 */
package com.zenteria.designer.community.view.postdetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.data.request.FollowRequest

import org.json.JSONException

interface PostDetialContact {

    interface View : BaseView<String> {

        /**
         * 初始化成功回调
         */
        fun initSuccess()

        /**
         * Implementations may throw JSONException out of this callback. For Java callers, the
         * annotation declares that in the signature.
         */
        @Throws(JSONException::class)
        fun getPostDetailSuccess(item: CommunityPostsListBean.Result)
        fun enableRefresh(refresh: Boolean)
        fun enableLoadMore(enableLoadmore: Boolean)
        fun finishRefresh()
        fun finishLoadMore()
        fun scrollToOffset(offset: Int)
        fun commentLikeOrCancel(commentId: Int, upvoteStatus: Int, item: TopicCommentListBean.Result)
        fun reply(commentBean: TopicCommentListBean.Result)
        fun postLikeOrCancelSuccess(upvoteStatus: Int)
        fun showChildReplyListDialog(item: TopicCommentListBean.Result)
        /**
         * commentId is nullable, so callers may pass no id.
         */
        fun childReply(commentBean: TopicCommentListBean.Result, commentId: Int?)
        fun publishSuccess()
        fun replyDeleteSuccess(parentId: Int)
        fun commentDeleteSuccess(commentId: Int, itemPosition: Int?)
        fun collectPostSuccess(isCollect: Int)
        fun followSuccess(followType: Int?)
        /**
         * parentId and itemPosition are nullable, matching the nullable parameters of
         * Presenter.commentDelete.
         */
        fun onOptionClick(commentId: Int, parentId: Int?, itemPosition: Int?)

    }

    interface Presenter : BasePresenter {
        fun setPostId(postId: Int)
        fun getPostDetail(sharedPostId: String)
        /**
         * The flag tells the list load whether earlier comments must also be fetched. loadPrevious
         * is its separate paging counterpart.
         */
        fun initList(isNeedLoadPrevious: Boolean)
        fun loadMore()
        fun loadPrevious()
        fun commentLocate(commentId: Int?)
        /**
         * Same parameters as View.commentLikeOrCancel: the comment id, the requested upvote status
         * and the row item.
         */
        fun commentLikeOrCancel(commentId: Int, upvoteStatus: Int, item: TopicCommentListBean.Result)
        fun publish(content: String, replyCommentId: Int?)
        fun updateListByParentCommentId(commentId: Int)
        fun postLikeOrCancel(postId: Int, upvoteStatus: Int)
        fun getAdapter(): PostCommentAdapter
        /**
         * parentId and itemPosition are optional. View.replyDeleteSuccess takes a parentId, and
         * View.commentDeleteSuccess takes a commentId and an itemPosition.
         */
        fun commentDelete(commentId: Int, postId: Int, parentId: Int?, itemPosition: Int?)
        fun getShareInfo()
        fun updatePostFavoriteStatus(postId: Int, isCollect: Int)
        fun follow(request: FollowRequest)
    }
}

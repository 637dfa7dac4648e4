/*
 * Defines the contract between the comment detail screen and its presenter, for first-level
 * comments and their replies on one scheme. The presenter gets the scheme id and type through
 * saveData, loads pages through initList, loadMore, loadPrevious and commentLocate, and sends
 * like, delete and publish requests. The view gets the results back as callbacks such as
 * commentLikeSuccess, commentDeleteSuccess and publishSuccess. The presenter also switches the
 * view's refresh and load-more controls and opens the reply dialog.
 */
package com.zenteria.designer.comment.detail

import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.data.request.CommentLocateRequest
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface CommentDetailContact {
    interface View : BaseView<String> {
        fun commentLikeSuccess(upvoteType: Int)
        /**
         * parentPosition is the adapter position of the first-level comment that holds the liked
         * reply.
         */
        fun onReplyLike(commentId: String, item: SchemeCommentListBean.Result.ReplyComment, parentPosition: Int)
        fun onReplyOptionClick(commentId: String, parentId: String)
        /**
         * index is the position of the removed row, and parentId is the comment it belonged to.
         */
        fun commentDeleteSuccess(index: Int, parentId: String)
        /**
         * parentId is nullable, so a publish can succeed with no parent comment.
         */
        fun publishSuccess(parentId: String?)
        fun replyCommentDeleteSuccess(parentId: String)
        fun finishLoadMore()
        fun finishRefresh()
        fun enableLoadMore(enable: Boolean)
        fun enableRefresh(refresh: Boolean)
        fun reply(commentBean: SchemeCommentListBean.Result)
        /**
         * 更新顶部标题评论数
         */
        fun updateTitle(total: Int?)
        /**
         * 展示2级评论弹层dialog
         * @param schemeId 帖子Id
         * @param schemeType 帖子类型
         * @param item 当前回复评论的对象
         */
        fun showChildReplyListDialog(schemeId: String?, schemeType: Int?, item: SchemeCommentListBean.Result)
        /**
         * 点击一级评论点赞
         */
        fun onLikeClick(commentId: String, item: SchemeCommentListBean.Result, parentPosition: Int)
        fun childReply(item: SchemeCommentListBean.Result, reply: SchemeCommentListBean.Result.ReplyComment)
        /**
         * 一、二级评论单击事件
         */
        fun onOptionClick(commentId: String, parentId: String, itemPosition: Int)
    }

    interface Presenter : BasePresenter {
        fun saveData(schemeId: String?, schemeType: Int)
        /**
         * The flag tells the presenter whether the first load should also allow paging back to
         * earlier pages.
         */
        fun initList(isNeedLoadPrevious: Boolean)
        fun loadMore()
        /**
         * Reloads the list around a single parent comment after its replies change.
         */
        fun updateListByParentCommentId(parentId: String)
        fun getAdapter(): CommentAdapter
        /**
         * parentId and replyUserId are nullable, so a comment can be published without replying to
         * a comment or a user.
         */
        fun publish(content: String, parentId: String?, replyUserId: String?)
        //一级评论点赞
        fun commentLike(commentId: String, item: SchemeCommentListBean.Result, parentPosition: Int)
        /**
         * 评论删除
         * @param commentId 评论id
         * @param parentId 父评论id
         * @param index 当前条目
         * @param schemeId 帖子id
         */
        fun commentDelete(commentId: String, parentId: String, index: Int?, schemeId: String)
        //二级回复点赞
        fun replyLike(commentId: String, item: SchemeCommentListBean.Result.ReplyComment, parentPosition: Int)
        /**
         * 加载上一页消息
         */
        fun loadPrevious()
        /**
         * 计算该评论所在的page位置,并发送请求拉取所在page的数据
         * @param request 含有commentId
         */
        fun commentLocate(request: CommentLocateRequest)

    }
}

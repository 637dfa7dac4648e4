/*
 * Defines the contract between the child-comment (reply) screen and its presenter. The presenter
 * loads pages of replies for one comment, publishes replies, and likes or deletes comments. It
 * reports each outcome through the View callbacks, while the View forwards adapter clicks back as
 * onLikeClick and onOptionClick. initParams has to be called before any list request is made.
 */
package com.zenteria.designer.course.commentdetail.childcomment

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.course.bean.CommentListBean
import com.zenteria.designer.course.commentdetail.CourseCommentAdapter

interface CourseChildCommentContact {

    interface View : BaseView<String> {

        /**
         * 编辑回复
         */
        fun reply(commentBean: CommentListBean.Result)

        /**
         * 刷新子评论列表成功
         */
        fun addHeadView(bean: CommentListBean.Result)

        /**
         * 评论点赞成功
         * @param liked 点赞成功后的状态
         */
        fun commentLikeSuccess(liked: Boolean, isParent: Boolean, item: CommentListBean.Result)

        /**
         *删除评论成功
         */
        fun commentDeleteSuccess(itemPosition: Int?)

        /**
         * 评论点赞操作
         */
        fun onLikeClick(commentId: String, item: CommentListBean.Result)

        /**
         * 删除评论操作
         */
        fun onOptionClick(commentId: String, parentId: String, itemPosition: Int)

        /**
         * 通知展开自评论数目
         */
        fun updateReplyCount(childCount: Int?)

        /**
         * 结束分页加载
         */
        fun finishLoadMore()

        /**
         * 启用分页加载功能
         */
        fun enableLoadMore(enable: Boolean)

        /**
         * 回复成功
         */
        fun publishSuccess()

        /**
         * Shows a progress indicator around like requests; the presenter passes an empty message
         * and pairs it with dismissCommonLoading.
         */
        fun commonLoading(message: String)

        fun dismissCommonLoading()

        /**
         * Closes the indicator opened through loading() while a reply is being published.
         */
        fun dismissLoading()
    }

    /**
     * initParams must run first, because refresh and loadMore dereference the commentId given to
     * it with !!.
     */
    interface Presenter : BasePresenter {
        /**
         * 初始化参数
         * @param topicId
         * @param modleId
         * @param videoType
         * @param commentId
         * @param courseId
         */
        fun initParams(
            topicId: String?, modleId: Int?, commentId: String?,
            videoType: Int?, courseId: String?
        )

        /**
         * The list adapter that refresh and loadMore fill with reply items.
         */
        fun getAdapter(): CourseCommentAdapter


        fun loadMore()

        fun refresh()

        /**
         * 发布回复
         */
        fun publish(content: String, parentId: String?)

        /**
         * 评论点赞
         */
        fun commentLike(commentId: String, liked: CommentListBean.Result, isParent: Boolean)

        /**
         * itemPosition is passed back unchanged to View.commentDeleteSuccess when the server
         * accepts the delete.
         */
        fun commentDelete(commentId: String, itemPosition: Int?)
    }
}

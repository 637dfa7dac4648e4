/*
 * Contract between the presenter and view of a reply dialog: the view asks the presenter to load,
 * page, publish, like and delete comments, and the presenter reports back through the view's
 * callbacks. The presenter owns the CustomCommentAdapter and hands it out through getAdapter. The
 * view's like and option clicks carry a comment id and position for the presenter's like and
 * delete calls.
 */
package com.zenteria.designer.comment.custom.reply

import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import org.json.JSONException

interface ReplyDialogContact {

    interface Presenter : BasePresenter {

        /**
         * Declared to throw JSONException, so Java callers must catch it when paramsJson cannot be
         * parsed.
         */
        @Throws(JSONException::class)
        fun initParams(type: Int, paramsJson: String)

        /**刷新列表**/
        fun refresh()

        fun loadMore()

        fun getAdapter(): CustomCommentAdapter

        /**发布评论**/
        fun publish(content: String, parentId: String?, replyUserId: String? = "")

        fun commentLike(commentId: String, item: CustomCommentInfo, position: Int?)

        fun commentDelete(commentId: String, position: Int?)

    }

    interface View : BaseView<String> {
        /**添加头部**/
        fun addHeadView(data: CustomCommentInfo?)

        /**完成加载更多**/
        fun finishLoadMore()

        /**设置回复数量**/
        fun refreshReplyCount(total: Int?)

        fun publishSuccess(parentId: String?)

        /**评论点赞成功**/
        fun commentLikeSuccess(isLike: Boolean)

        /**删除成功**/
        fun commentDeleteSuccess(index: Int?)

        fun enableLoadMore(enable: Boolean)

        fun dismissLoading()

        /**更新头部数据的点赞**/
        fun updateHeaderLike(item: CustomCommentInfo)

        fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int?)

        fun onOptionClick(commentId: String, itemPosition: Int)

        fun reply(commentBean: CustomCommentInfo)

    }
}

/*
 * Declares the MVP contract for the custom comment screen. The View side receives results and
 * list-state changes such as the title total, refresh and load-more state, and like, delete and
 * publish outcomes. The Presenter side owns the CustomCommentAdapter and exposes loading in both
 * directions, like, delete and publish operations. A parallel set of course methods mirrors the
 * general list loading.
 */
package com.zenteria.designer.comment.custom

import android.content.Intent
import android.os.Bundle

import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

/**
 * description：自定义评论契约
 */
interface CustomCommentContract {

    interface View : BaseView<String> {

        fun updateTitle(total: Int)

        fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int)

        fun commentLikeSuccess(isLike: Boolean)

        fun commentDeleteSuccess(position: Int, parentId: String)

        fun replyDeleteSuccess(parentId: String)

        fun showReplyDialog(item: CustomCommentInfo)

        fun publishSuccess(commentId: String?)

        fun reply(item: CustomCommentInfo)

        fun childReply(parentItem: CustomCommentInfo, item: CustomCommentInfo)

        /**
         * Position is nullable here, unlike the Int that the adapter passes to its listener.
         */
        fun onOptionClick(commentId: String, parentId: String, position: Int?)

        fun finishRefresh()

        fun finishLoadMore()

        fun enableLoadMore(enable: Boolean)

        fun enableRefresh(refresh: Boolean)
    }

    interface Presenter : BasePresenter {

        fun getAdapter(): CustomCommentAdapter

        /**
         * The two overloads take the same type code with either a Bundle or an Intent.
         */
        fun saveData(type: Int, bundle: Bundle)

        fun saveData(type: Int, intent: Intent)

        /**
         * Takes the id of a comment to locate and returns nothing, so any result must come back
         * through the View.
         */
        fun getCommentPosition(locateId: String)

        fun initList(isNeedLoadPrevious: Boolean)

        fun loadPrevious()

        fun loadMore()

        fun commentLike(commentId: String, item: CustomCommentInfo, position: Int)

        fun commentDelete(commentId: String, parentId: String, position: Int?)

        fun updateListByParentCommentId(commentId: String)

        /**
         * Only videoId has a default (null); commentId, replyUserId and parentCommentId must be
         * passed explicitly, even when null.
         */
        fun publish(
            content: String,
            commentId: String?,
            replyUserId: String?,
            videoId: String? = null,
            parentCommentId: String?
        )
        /**
         * 获取课程评论
         */
        fun initCourseList(isNeedLoadPrevious: Boolean)

        fun courseLoadPrevious()

        fun courseLoadMore()
    }
}

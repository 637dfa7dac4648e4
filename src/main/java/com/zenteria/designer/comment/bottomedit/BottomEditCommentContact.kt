/*
 * MVP contract for the bottom comment bar: the presenter publishes comments, collects, cancels a
 * collection, likes and loads state, and the view receives the matching success callback for each.
 */
package com.zenteria.designer.comment.bottomedit

import android.os.Bundle

import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface BottomEditCommentContact {
    interface Presenter : BasePresenter {

        fun initSource(arguments: Bundle)

        fun publishComment(comment: String, parentId: String?, replyUserId: String?)

        fun collect()

        fun cancelCollect()

        fun like(upvoteType: Int)

        /**
         * Its result arrives through View.initStateAndCount.
         */
        fun getState()
    }

    interface View : BaseView<String> {

        fun publishSuccess()

        fun collectSuccess()

        fun cancelCollectSuccess()

        fun likeSuccess(upvoteType: Int)

        fun initStateAndCount(schemeDetailStatesBean: SehemeDetailStatesBean?)
    }
}

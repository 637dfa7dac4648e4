/*
 * Defines the presenter and view roles of the help page: the activity reads the presenter's
 * adapter and triggers refresh and loadMore, and the presenter answers through the view's
 * navigation and load-more callbacks.
 */
package com.zenteria.designer.view.helpandfeedback

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

/**
 * @ClassName : HelpAndFeedbackContact
 */
interface HelpAndFeedbackContact {
  interface Presenter : BasePresenter {
    val adapter: CommonQuestionAdapter
    fun refresh()
    fun loadMore()
  }

  interface View : BaseView<String> {
    fun startDetailActivity(id: Int)
    fun finishLoadMore()
    fun enableLoadMore(enable: Boolean)
  }
}

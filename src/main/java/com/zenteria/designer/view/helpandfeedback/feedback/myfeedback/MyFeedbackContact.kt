/*
 * Pairs the feedback-list presenter, which loads pages and owns the list adapter, with the view
 * callbacks it uses to open an item and to drive the load-more footer.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.MyFeedbackListBean

interface MyFeedbackContact {
    interface Presenter : BasePresenter {
        fun refresh()
        fun loadMore()
        fun getAdapter(): MyFeedbackAdapter
    }

    interface View : BaseView<String> {
        fun onItemClick(position: Int, bean: MyFeedbackListBean.Result)
        fun finishLoadMore()
        fun enableLoadMore(enable: Boolean)
    }
}

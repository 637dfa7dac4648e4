/*
 * MVP contract for a follow list. The view handles load-more state and navigation, and the
 * presenter owns the adapter and pages the data.
 */
package com.zenteria.designer.work.attention

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.work.bean.MyAttentionBean

interface AttentionContact {

    interface View : BaseView<String> {
        fun refreshAnotherFragment()
        fun finishLoadMore()
        fun enableLoadMore(enable: Boolean)
        fun startDetailActivity(bean: MyAttentionBean.Result)
    }

    interface Presenter : BasePresenter {

        val adapter: AttentionAdapter

        fun refresh(keyword: String?)
        fun loadMore(keyword: String?)
        /**
         * Called once from the fragment's onCreate, before any refresh or loadMore.
         */
        fun initParameter(homePageId: String?, type: Int?)
    }
}

/*
 * Contract between the topic picker and its presenter. The view reports a picked topic or no topic
 * and turns paging on or off. The presenter owns the adapter, the search key, refreshing and
 * loading more.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.ListTopicBean

interface SelectTopicContact {
    interface View : BaseView<String> {
        fun onItemClick(item: ListTopicBean.Result)

        fun enableLoadMore(enable: Boolean)

        fun finishLoadMore()

        fun selectNone()

    }

    interface Presenter : BasePresenter {
        fun getAdapter(): SelectTopicAdapter

        fun setSearchkey(searchKey: String)

        fun refresh()

        fun loadMore()
    }
}

/*
 * Defines the contract between the topic list screen and its presenter.
 */
package com.zenteria.designer.community.view.topiclist

import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.view.postmessage.selecttopic.SelectTopicAdapter

interface TopicListContact {

    /**
     * Callbacks the presenter uses to report list paging, item clicks and banner data.
     */
    interface View : BaseView<String> {
        fun onItemClick(item: ListTopicBean.Result)

        fun enableLoadMore(enable: Boolean)
        fun finishLoadMore()

        fun onBannerSuccess(banner: List<Advertisesbean.DataBean>?)
    }

    /**
     * The presenter owns the list adapter, page loading and banner lookup.
     */
    interface Presenter : BasePresenter {
        fun getAdapter(): SelectTopicAdapter

        fun refresh()
        fun loadMore()

        fun getBanner()
    }
}

/*
 * Pairs the view and presenter contracts for community topic suggestions: the presenter loads
 * topics and maps a tab position to a topic id, and the view receives the loaded list.
 */
package com.zenteria.designer.community

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.HomeTopicBean

interface CommunitySuggestContact {

    interface View : BaseView<String> {
        fun onTopicsLoad(topics: List<HomeTopicBean>)
    }

    interface Presenter : BasePresenter {
        fun initData()
        fun getTopic(position: Int): Int
    }
}

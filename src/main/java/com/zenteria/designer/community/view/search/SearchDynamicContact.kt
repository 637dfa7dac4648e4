/*
 * Contract between the dynamic search view and its presenter. The presenter loads keyword pages
 * and owns the adapter, while the view controls load-more, opens details and shows like results.
 */
package com.zenteria.designer.community.view.search

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.view.CommonCommunityAdapter

interface SearchDynamicContact {
    interface View : BaseView<String> {
        fun finishLoadMore()
        fun enableLoadMore(enable: kotlin.Boolean)
        fun startDetailActivity(item: CommunityPostsListBean.Result)
        fun postLikeOrCancel(item: CommunityPostsListBean.Result)
        fun postLikeOrCancelSuccess(item: CommunityPostsListBean.Result)
    }

    interface Presenter : BasePresenter {
        /**
         * The keyword is passed with each call rather than stored, and it may be null.
         */
        fun loadMore(keyWord: String?)
        fun refresh(keyWord: String?)
        fun getAdapter(): CommonCommunityAdapter
        fun postLikeOrCancel(item: CommunityPostsListBean.Result)
    }
}

/*
 * The MVP contract between MyDynamicFragment and its presenter. The view handles navigation to
 * details, like actions and the load-more state. The presenter supplies the list adapter and loads
 * posts by keyword, audit status, order type and publish flag. refresh and loadMore take the same
 * filters, so the fragment passes its stored values on every call.
 */
package com.zenteria.designer.community.view.mydynamic

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.view.CommonCommunityAdapter

interface MyDynamicContact {

    interface View : BaseView<String> {

        fun startDetailActivity(item: CommunityPostsListBean.Result)

        fun postLikeOrCancel(item: CommunityPostsListBean.Result)

        fun postLikeOrCancelSuccess(result: CommunityPostsListBean.Result)

        fun finishLoadMore()

        fun enableLoadMore(enable: Boolean)

    }

    interface Presenter : BasePresenter {

        fun getAdapter(status: Int): CommonCommunityAdapter

        fun refresh(keyword: String?, auditStatus: Int?=null, orderType: Int?=null,isPublish: Boolean)

        fun loadMore(keyword: String?, auditStatus: Int?=null, orderType: Int?=null,isPublish: Boolean)

        fun postLikeOrCancel(result: CommunityPostsListBean.Result)

    }
}

/*
 * Contract between the community list fragment and its presenter: the View side takes load
 * results, switches load-more and reacts to taps, while the Presenter side supplies the adapter
 * and runs list loads and like requests.
 */
package com.zenteria.designer.community.view.community.item

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.view.CommonCommunityAdapter

interface CommunityItemContact {

    /**
     * Typed BaseView<String>, so the success callback takes a String.
     */
    interface View : BaseView<String> {
        fun finishRefresh()

        fun finishLoadMore()

        /**
         * 上拉是否加载更多的开关
         * @param enable true 允许上拉加载更多
         */
        fun enableLoadMore(enable: Boolean)

        /**
         * 刷新
         */
        fun refreshData()

        /**
         * 跳转详情页
         */
        fun startDetailActivity(item: CommunityPostsListBean.Result, position: Int)

        /**
         * 点赞或取消点赞
         */
        fun postLikeOrCancel(item: CommunityPostsListBean.Result)

        /**
         * 切换 Tab
         */
        fun switchTab(categoryId: Int)

        /**
         * 当前页点赞或取消点赞成功
         */
        fun postLikeOrCancelSuccess(result: CommunityPostsListBean.Result)
    }

    /**
     * refresh and loadMore take nullable filters; the fragment passes null for categoryId and
     * isRecommend when its argument was 0, and calls getAdapter with 1 or 0 depending on whether
     * isRecommend is null.
     */
    interface Presenter : BasePresenter {
        /**
         * 获取 adapter
         */
        fun getAdapter(type: Int): CommonCommunityAdapter

        /**
         * 刷新数据
         */
        fun refresh(categoryId: Int?, isRecommend: Int?, orderFieldType: Int?)

        /**
         * 加载更多
         */
        fun loadMore(categoryId: Int?, isRecommend: Int?, orderFieldType: Int?)

        /**
         * 点赞
         */
        fun postLikeOrCancel(result: CommunityPostsListBean.Result)
    }

}

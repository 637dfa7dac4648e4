/*
 * MVP contract for the topic detail screen. The View asks the Presenter to refresh or page a
 * topic's posts by topic id and sort type, to load the topic header and to toggle likes. The
 * Presenter reports results back through the View callbacks, and the View shows the adapter the
 * Presenter hands out.
 */
package com.zenteria.designer.community.view.topicdetaillist

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.view.CommonCommunityAdapter
import org.json.JSONException

/**
 * 话题详情
 */
interface TopicDetailListContact {

    interface Presenter : BasePresenter {

        fun refresh(topicId: Int, orderFieldType: Int)

        fun loadMore(topicId: Int, orderFieldType: Int)

        fun getAdapter(): CommonCommunityAdapter

        fun getTopicDetail(topicId: Int?)

        // 点赞或取消点赞
        fun postLikeOrCancel(result: CommunityPostsListBean.Result)

    }

    interface View : BaseView<String> {

        fun finishRefresh()

        fun finishLoadMore()

        /**
         * Receives false after empty, failed or short pages, and true only when a full page
         * arrived.
         */
        fun enableLoadMore(enable: Boolean)

        fun gotoPost()

        fun onItemClick(postId: Int)

        @Throws(JSONException::class)
        fun onTopicDetailLoad(item: ListTopicBean.Result)

        // 动态点赞状态更新
        fun postLikeOrCancelSuccess(result: CommunityPostsListBean.Result)

        /**
         * Invoked by the Presenter's adapter when a like icon is tapped; the Presenter method of
         * the same name is what sends the request.
         */
        fun postLikeOrCancel(item: CommunityPostsListBean.Result)
    }
}

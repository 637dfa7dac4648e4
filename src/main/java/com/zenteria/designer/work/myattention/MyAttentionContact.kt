/*
 * Contract between the attention list view and its presenter. The presenter owns the list adapter
 * and the refresh and load-more paging, both driven by an optional search keyword, and takes a
 * homepage id and list type. The view turns load-more on and off and finishes it, opens a
 * designer's page, and refreshes the other list.
 */
package com.zenteria.designer.work.myattention

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.work.bean.MyAttentionBean

interface MyAttentionContact {

    interface View: BaseView<String> {
        /**
         * 开启/关闭加载更多
         *
         * @param [enable]
         */
        fun enableLoadMore(enable: Boolean)

        /**
         * 完成加载更多
         */
        fun finishLoadMore()

        /**
         * 开启设计师主页
         *
         * @param [bean]
         */
        fun startDetailActivity(bean: MyAttentionBean.Result)

        /**
         * 刷新另一个列表
         */
        fun refreshAnotherFragment()
    }

    interface Presenter : BasePresenter {
        val adapter: MyAttentionAdapter
        /**
         * 刷新数据
         *
         * @param [keyword] 搜索关键字
         */
        fun refresh(keyword: String?)

        /**
         * 加载更多
         *
         * @param [keyword] 搜索关键字
         */
        fun loadMore(keyword: String?)

        fun initParameter(homePageId: String?, type: Int?)
    }

}

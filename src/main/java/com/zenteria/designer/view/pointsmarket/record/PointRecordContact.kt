/*
 * Contract for the point record list: the presenter owns the list adapter and paging, and tells
 * the view when a load-more ends or whether more may load.
 */
package com.zenteria.designer.view.pointsmarket.record

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface PointRecordContact {

    interface View : BaseView<String> {

        fun finishLoadMore()

        fun enableLoadMore(enable: Boolean)
    }

    interface Presenter : BasePresenter {

        fun loadMore()

        fun refresh()

        /**
         * 获取列表的adapter
         */
        fun getAdapter(): PointRecordAdapter
    }
}

/*
 * Pairs the presenter and view contracts for the contribution list. The presenter owns the adapter
 * and paging. The view reports loading, empty, error and load-more state back.
 */
package com.zenteria.designer.work.mycontribute

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.work.bean.MyAudioListBean

interface MyContributeContact {

    interface Presenter : BasePresenter {
        fun getAdapter():MyAudioAdapter
        fun setAuditStatus(auditStatus : Int)
        fun refresh(auditStatus : Int,schemeName : String?)
        fun loadMore(auditStatus: Int,schemeName : String?)
    }

    interface View : BaseView<String> {
        fun startDetailActivity(bean: MyAudioListBean.Result)
        fun finishLoadMore()
        fun enableLoadMore(enable : Boolean)
    }
}

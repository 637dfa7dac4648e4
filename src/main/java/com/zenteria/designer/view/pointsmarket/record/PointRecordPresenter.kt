/*
 * Loads a paged list of point change records into an adapter. refresh replaces the list and
 * loadMore appends to it. Both send the same request built from balanceType, pageNum and pageSize.
 * refresh resets pageNum to 1, while loadMore advances it first and steps it back if the call
 * fails. Load-more is enabled only when a page comes back exactly full. Each subscription is added
 * to the inherited disposable.
 */
package com.zenteria.designer.view.pointsmarket.record

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.data.PointChangeRecordBean
import com.zenteria.designer.data.request.MyPointChangeLog
import javax.inject.Inject

class PointRecordPresenter(mView: PointRecordContact.View) :
    AbstractPresenter<String, PointRecordContact.View>(mView), PointRecordContact.Presenter {

    @Inject
    lateinit var mAdapter: PointRecordAdapter

    @Inject
    lateinit var mModel: PointRecordModel

    var balanceType = 1
    var pageSize = 10
    /**
     * The 1-based page last requested; it holds 1 until loadMore first runs.
     */
    var pageNum = 1

    override fun getAdapter(): PointRecordAdapter {
        return mAdapter
    }

    override fun refresh() {
        // The loading placeholder stays until the response replaces it with data, a no-data layout
        // or an error layout.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        pageNum = 1
        disposable.add(
            mModel.listMyPointChangeLogByPage(MyPointChangeLog(balanceType, pageNum, pageSize))
                .compose(RxUtils.transformerThread()).subscribe({ response ->
                    if (response.code == 200) {
                        // A null or empty result shows the no-data layout rather than an empty
                        // list.
                        if (response.data.result.isNullOrEmpty()) {
                            mAdapter.setNoDataLayout(message = "暂无记录")
                        } else {
                            mAdapter.setNewInstance(response.data.result?.toMutableList())
                        }
                        // A full page suggests more may follow: with pageSize 10, a 10-item page
                        // enables load-more and a 7-item page disables it. A null result also
                        // compares unequal, so it disables load-more.
                        mView.enableLoadMore(if(response.data?.result?.size == pageSize) true else false )
                    }
                    else{
                        mView.error(response.message)
                        // Retry re-runs refresh, which resets pageNum to 1 again.
                        mAdapter.setErrorLayout(){
                            refresh()
                        }
                    }
                }, {
                    it.printStackTrace()
                    mAdapter.setErrorLayout(){
                        refresh()
                    }
                    mView.enableLoadMore(false)
                    mView.error(it.message?:"")
                })
        )
    }

    override fun loadMore() {
        // Advanced before the request so it asks for the next page, for example 1 becomes 2 after
        // a refresh.
        pageNum++
        disposable.add(
            mModel.listMyPointChangeLogByPage(MyPointChangeLog(balanceType, pageNum, pageSize))
                .compose(RxUtils.transformerThread()).subscribe({ response ->
                    mView.finishLoadMore()
                    if (response.code == 200) {
                        mAdapter.addData(response.data?.result?:arrayListOf())
                        mView.enableLoadMore(if(response.data?.result?.size == pageSize) true else false )
                    }
                    else{
                        // Steps back so the next loadMore asks for the same page again instead of
                        // skipping one.
                        pageNum--
                        mView.error(response.message)
                    }
                }, {
                    mView.finishLoadMore()
                    it.printStackTrace()
                    pageNum--
                    mView.error(it.message?:"")
                })
        )
    }
}

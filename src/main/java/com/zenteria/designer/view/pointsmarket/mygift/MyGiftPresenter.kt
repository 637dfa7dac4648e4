/*
 * Loads the user's gifts page by page into an injected adapter and reports the load state to the
 * view. refresh restarts at page 1 and replaces the list, while loadMore advances pageNum and
 * appends. Both build the request from the same filter fields, so changes made through
 * setGiftType, setGiftSource or distributeStatus only take effect on the next call. pageNum is
 * shared state: it is raised before each loadMore request and lowered again when that request
 * fails.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.data.ListMyGiftsByPageBean
import com.zenteria.designer.data.request.ListMyGiftsByPageRequest
import javax.inject.Inject

class MyGiftPresenter(mView: MyGiftContact.View) : AbstractPresenter<String, MyGiftContact.View>(mView), MyGiftContact.Presenter {

    @Inject
    lateinit var mAdapter: MyGiftAdapter

    @Inject
    lateinit var mModel: MyGiftModel

    var mGiftType: Int? = null
    var mGiftSource = 2
    var pageSize = 10
    var pageNum = 1
    var distributeStatus = 0


    override fun getAdapter(): MyGiftAdapter {
        // The guard installs the click listener only once, so repeated getAdapter calls keep the
        // first listener.
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.setOnItemClickListener { adapter, view, position ->
                mView.gotoDetailActivity(
                    mAdapter.getItem(position).redeemId,
                    mAdapter.getItem(position).giftSource, mAdapter.getItem(position).giftType
                )
            }
        }
        return mAdapter
    }

    override fun refresh() {
        // Clears the old rows and shows the loading layout until the response replaces it.
        mAdapter.setNewInstance(ArrayList())
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        pageNum = 1
        // A distributeStatus of 0 is sent as null, which leaves the status out of the filter.
        disposable.add(
            mModel.listMyGiftsByPage(ListMyGiftsByPageRequest(if (distributeStatus == 0) null else distributeStatus,
                mGiftSource, mGiftType, pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    refreshSuccess(it)
                }, {
                    refreshError(it)
                })
        )
    }

    private fun refreshSuccess(response: BaseResponse<ListMyGiftsByPageBean>) {
        if (response.code == 200) {
            if (response.data.result.isNullOrEmpty()) {
                mAdapter.setNoDataLayout(text = "暂无记录")
            } else {
                mAdapter.setNewInstance(response.data.result?.filterNotNull()?.toMutableList())
            }
            // More pages are offered only when a full page came back; with a pageSize of 10, a
            // reply of 7 rows turns load more off.
            mView.enableLoadMore(!(response.data == null || response.data?.result == null || response.data?.result!!.size != pageSize))
        } else {
            mView.error(response.message)
            // The error layout's retry runs refresh again from page 1.
            mAdapter.setErrorLayout { refresh() }
        }
    }

    private fun refreshError(e: Throwable) {
        e.printStackTrace()
        mAdapter.setErrorLayout { refresh() }
        mView.enableLoadMore(false)
        mView.error(e.message ?: "")
    }

    override fun loadMore() {
        // The page is advanced before the request, and the failure handlers step it back, so the
        // next attempt asks for the same page.
        pageNum += 1
        disposable.add(
            mModel.listMyGiftsByPage(ListMyGiftsByPageRequest(if (distributeStatus == 0) null else distributeStatus,
                mGiftSource, mGiftType, pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    loadMoreSuccess(it)
                }, {
                    loadMoreError(it)
                })
        )
    }

    private fun loadMoreSuccess(response: BaseResponse<ListMyGiftsByPageBean>) {
        mView.finishLoadMore()
        if (response.code == 200) {
            // A missing result list appends nothing instead of failing.
            mAdapter.addData(response.data?.result?.filterNotNull() ?: ArrayList())
            mView.enableLoadMore(response.data?.result?.size == pageSize)
        } else {
            pageNum -= 1
            mView.error(response.message)
        }
    }

    private fun loadMoreError(e: Throwable) {
        mView.finishLoadMore()
        e.printStackTrace()
        pageNum -= 1
        mView.error(e.message ?: "")
    }

    override fun setGiftType(type: Int?) {
        mGiftType = type
    }

    override fun setGiftSource(type: Int) {
        mGiftSource = type
    }
}

/*
 * Drives a paged topic picker. refresh resets to page 1, shows a loading view and fetches the
 * first page for the current search key. loadMore fetches the next page and appends it. Both calls
 * go through the injected model on the RxUtils thread transformer and add their subscriptions to
 * the shared disposable. The page counter is shared state: loadMore raises it before the request
 * and lowers it again on failure. Load-more is turned on only when a page comes back exactly
 * pageSize long. getAdapter wires item clicks and a "select none" header.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic

import android.app.Dialog
import android.view.LayoutInflater
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.request.ListTopicRequest
import javax.inject.Inject

class SelectTopicPresenter(mView: SelectTopicContact.View) :
    AbstractPresenter<String, SelectTopicContact.View>(mView), SelectTopicContact.Presenter {

    /**
     * Stays null until setSearchkey is called, and it is sent as-is in every request.
     */
    var searchKey: String? = null
    var page: Int = 1
    var pageSize: Int = 15

    @Inject
    lateinit var mAdapter: SelectTopicAdapter

    @Inject
    lateinit var mModel: SelectTopicModel

    override fun setSearchkey(searchKey: String) {
        this.searchKey = searchKey
    }

    override fun refresh() {

        // Resetting the page here lets the next loadMore continue from page 2.
        page = 1
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        // Clearing the old list lets the loading empty view show while the request runs.
        mAdapter.setNewInstance(ArrayList())
        disposable.add(
            mModel.getTopicList(ListTopicRequest(1, null, page, pageSize, searchKey))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {
                        // A null or empty first page shows the no-data hint and stops paging.
                        if (response.data.result.isNullOrEmpty()) {
                            mAdapter.setNoDataLayout(
                                message = "没有找到相关内容，换个词试试吧",
                            )
                            mView.enableLoadMore(false)
                        } else {
                            mAdapter.setNewInstance(response.data.result)
                            // With pageSize 15, a full page of 15 leaves load-more on, while 9
                            // items marks the last page.
                            mView.enableLoadMore(response.data.result?.size == pageSize)
                        }
                    } else {
                        // Retry calls refresh again, which resets the page to 1.
                        mAdapter.setErrorLayout {
                            refresh()
                        }
                        mView.error(response.message)
                        mView.enableLoadMore(false)
                    }
                }, { e ->
                    mAdapter.setErrorLayout {
                        refresh()
                    }
                    mView.enableLoadMore(false)
                    mView.toast(e.message ?: "")
                })
        )
    }

    override fun loadMore() {
        // The page is raised before the request. If page 3 fails, it drops back to 2, so a retry
        // asks for the same page.
        page++
        disposable.add(
            mModel.getTopicList(ListTopicRequest(1, null, page, pageSize, searchKey))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.finishLoadMore()
                    if (response.code == 200) {
                        // A null result is appended as an empty list.
                        mAdapter.addData(response.data.result ?: ArrayList())
                        mView.enableLoadMore(response.data.result?.size == pageSize)
                    } else {
                        mView.error(response.message)
                        mView.enableLoadMore(false)
                        page--
                    }
                }, { e ->
                    page--
                    mView.error(e.message ?: "")
                    mView.finishLoadMore()
                })
        )
    }

    override fun getAdapter(): SelectTopicAdapter {
        // The null-listener check makes this wiring run once, so repeated calls don't add the
        // header twice.
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.setOnItemClickListener { _, _, position ->
                mView.onItemClick(mAdapter.getItem(position))
            }

            // The view is cast to Dialog to get a context, so the view implementation must be a
            // Dialog.
            val noneTv =
                LayoutInflater.from((mView as Dialog).context).inflate(R.layout.layout_header_select_none, null)
            noneTv.setOnClickListener {
                mView.selectNone()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            mAdapter.addHeaderView(noneTv)
            // Keeps the "select none" header visible above the loading, empty and error layouts.
            mAdapter.headerWithEmptyEnable = true
        }
        return mAdapter
    }
}

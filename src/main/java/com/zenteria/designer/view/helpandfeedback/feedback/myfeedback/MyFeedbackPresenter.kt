/*
 * Pages feedback entries from MyFeedbackModel into the injected MyFeedbackAdapter and tells the
 * view whether another page may exist. refresh resets to the first page and replaces the adapter's
 * data. loadMore moves to the next page and appends. Both build a PagingRequest from the shared
 * page and pageSize fields, and a page shorter than pageSize ends paging. Subscriptions go into
 * the inherited disposable container, with threading set by RxUtils.transformerThread.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.data.request.PagingRequest
import javax.inject.Inject

class MyFeedbackPresenter constructor(mView: MyFeedbackContact.View) : AbstractPresenter<String, MyFeedbackContact.View>(mView), MyFeedbackContact.Presenter {

    @Inject
    lateinit var mModel: MyFeedbackModel
    @Inject
    lateinit var mAdapter: MyFeedbackAdapter

    /**
     * One-based page number shared by refresh and loadMore; refresh sets it to 1 and loadMore
     * increments it before requesting.
     */
    var page = 1
    var pageSize = 20

    override fun getAdapter(): MyFeedbackAdapter {
        // The listener is set on every call, and each item click forwards the position and the
        // item to the view.
        mAdapter.setOnItemClickListener { _, _, position ->
            mView.onItemClick(position, mAdapter.getItem(position))
        }
        return mAdapter
    }

    override fun refresh() {
        page = 1
        mAdapter.setEmptyView(R.layout.common_layout_loading)

        disposable.add(
            mModel.listFeedbacks(PagingRequest(page, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    when (response.code) {
                        200 -> {
                            if (response.data?.result.isNullOrEmpty()) {
                                mAdapter.setNoDataLayout(message = "暂无反馈内容")
                            } else {
                                mAdapter.setNewInstance(response.data?.result?.toMutableList())
                                // A full page means more may follow: with pageSize 20, 20 results
                                // enable load more and 13 disable it.
                                mView.enableLoadMore(response.data?.result?.size == pageSize)
                            }
                        }
                        else -> {
                            mAdapter.setEmptyView(R.layout.common_layout_error)
                            mView.error(response.message)
                            mView.enableLoadMore(false)
                        }
                    }
                }, {
                    mAdapter.setEmptyView(R.layout.common_layout_error)
                    it.printStackTrace()
                    mView.toast(it.message ?: "")
                    mView.enableLoadMore(false)
                })
        )
    }

    override fun loadMore() {
        // The page is incremented before the request and undone on failure, so a failed page 3
        // leaves page at 2 and the next attempt asks for 3 again.
        page++
        disposable.add(
            mModel.listFeedbacks(PagingRequest(page, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.finishLoadMore()
                    when (response.code) {
                        200 -> {
                            // If data is null, the adapter and the load-more state stay as they
                            // were.
                            response.data?.let {
                                mAdapter.addData(it.result ?: arrayListOf())
                                mView.enableLoadMore(it.result?.size == pageSize)
                            }
                        }
                        else -> {
                            mView.enableLoadMore(false)
                            page--
                            mView.error(response.message)
                        }
                    }
                }, {
                    it.printStackTrace()
                    page--
                    mView.error(it.message ?: "")

                    mView.finishLoadMore()
                    mView.enableLoadMore(false)
                })
        )
    }

}

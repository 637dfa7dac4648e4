/*
 * Drives a paged list of common questions. refresh loads page 1 into the injected adapter, and
 * loadMore appends later pages. Both fetch from the injected model on RxUtils threads and keep
 * each subscription in disposable. They share the page counter, so refresh resets it to 1 before
 * loadMore builds on it.
 */
package com.zenteria.designer.view.helpandfeedback

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import javax.inject.Inject

class HelpAndFeedbackPresenter(mView: HelpAndFeedbackContact.View) :
        AbstractPresenter<String, HelpAndFeedbackContact.View>(mView), HelpAndFeedbackContact.Presenter {

    @Inject
    lateinit var mModel: HelpAndFeedbackModel

    @Inject
    lateinit var mAdapter: CommonQuestionAdapter

    /**
     * Each read of this property attaches the click listener before returning the adapter. A tap
     * opens the detail screen for that item's id, or for 0 when the id is null.
     */
    override val adapter: CommonQuestionAdapter get() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mView.startDetailActivity(mAdapter.getItem(position).id ?: 0)
        }
        return mAdapter
    }

    var page = 1
    var pageSize = 15

    override fun refresh() {
        page = 1
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
                mModel.getCommonQuestion(page, pageSize)
                        .compose(RxUtils.transformerThread())
                        .subscribe({
                            if (it.code == 200) {
                                if (it.data?.result.isNullOrEmpty()) {
                                    mAdapter.setNoDataLayout()
                                } else {
                                    mAdapter.setNewInstance(it.data?.result)
                                    // Paging stays on only when a full page came back. With
                                    // pageSize 15, a page of 15 items enables load more and a page
                                    // of 9 disables it.
                                    mView.enableLoadMore(it.data?.result != null && it.data?.result?.size == pageSize)
                                }
                            } else {
                                // A non-200 code shows the error layout, with refresh passed as
                                // its action.
                                mAdapter.setErrorLayout { refresh() }
                                mView.error(it.message)
                            }
                        }, {
                            it.printStackTrace()
                            mAdapter.setErrorLayout { refresh() }
                            mView.toast(it.message ?: "")
                        })
        )
    }

    override fun loadMore() {
        // The page advances before the request, so both failure paths step it back. For example, a
        // failure on page 3 returns the counter to 2, and the next loadMore asks for page 3 again.
        page += 1
        disposable.add(
                mModel.getCommonQuestion(page, pageSize)
                        .compose(RxUtils.transformerThread())
                        .subscribe({
                            mView.finishLoadMore()
                            if (it.code == 200) {
                                val data = it.data?.result
                                mAdapter.addData(data ?: ArrayList())
                                mView.enableLoadMore(data != null && data.size == pageSize)
                            } else {
                                page -= 1
                                mView.enableLoadMore(false)
                                mView.error(it.message)
                            }
                        }, {
                            page -= 1
                            mView.enableLoadMore(false)
                            mView.error(it.message ?: "")
                            mView.finishLoadMore()
                        })
        )
    }
}

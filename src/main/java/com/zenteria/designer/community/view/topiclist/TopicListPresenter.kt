/*
 * Pages through online topics 15 at a time, filling the shared SelectTopicAdapter and telling the
 * view when more can load. refresh resets page to 1, and loadMore advances it. Any subscription is
 * added to disposable. The banner comes synchronously from AdsModel.
 */
package com.zenteria.designer.community.view.topiclist

import android.app.Activity
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.request.ListTopicRequest
import com.zenteria.designer.community.view.postmessage.selecttopic.SelectTopicAdapter
import javax.inject.Inject

class TopicListPresenter(mView: TopicListContact.View) : AbstractPresenter<String, TopicListContact.View>(mView), TopicListContact.Presenter {

    /**
     * Holds the last requested page. loadMore raises it before the request and lowers it again if
     * the request fails, so a retry asks for the same page.
     */
    var page = 1
    /**
     * A page returning exactly this many items means more may exist. For example, 15 items on page
     * 1 enables load-more, and 7 on page 2 disables it.
     */
    var pageSize = 15

    /**
     * Filled by TopicListComponent's inject(presenter) and must be set before any request.
     */
    @Inject
    lateinit var mModel: TopicListModel
    @Inject
    lateinit var mAdapter: SelectTopicAdapter

    override fun getBanner() {
        mView.onBannerSuccess(AdsModel.getAdList("Community.TopicOfConversation_001"))
    }

    override fun refresh() {
        page = 1
        // The loading view shows only while the adapter list is empty, until data or a no-data or
        // error layout replaces it.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(mModel.getTopicList(ListTopicRequest(isOnline = 1, isRecommend = null, pageNum = page, pageSize = pageSize, topicNameLike = null))
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    if (it.data.result.isNullOrEmpty()) {
                        // A null or empty first page shows the no-data layout. Its button finishes
                        // the host, which assumes the view is an Activity.
                        mAdapter.setNoDataLayout(noDataText = "还没有话题上线，去社区逛一逛", buttonText = "立即前往") {
                            (mView as Activity).finish()
                        }
                    } else {
                        // Replaces any earlier list, so a refresh never appends.
                        mAdapter.setNewInstance(it.data.result)
                        mView.enableLoadMore(it.data.result?.size == pageSize)
                    }
                } else {
                    // Tapping the error layout retries by calling refresh again.
                    mAdapter.setErrorLayout {
                        refresh()
                    }
                    mView.enableLoadMore(false)
                    mView.error(it.message)
                }
            }, {
                it.printStackTrace()
                mAdapter.setErrorLayout {
                    refresh()
                }
                mView.enableLoadMore(false)
                mView.toast(it.message ?: "")
            }))
    }

    override fun loadMore() {
        // Incremented before the request, so the call below asks for the next page.
        page++
        disposable.add(mModel.getTopicList(ListTopicRequest(isOnline = 1, isRecommend = null, pageNum = page, pageSize = pageSize, topicNameLike = null))
            .compose(RxUtils.transformerThread())
            .subscribe({
                // Ends the load-more spinner first on success, whatever the response code.
                mView.finishLoadMore()
                if (it.code == 200) {
                    // A null result adds nothing, and the size check below then turns load-more
                    // off, since null never equals 15.
                    mAdapter.addData(it.data.result ?: ArrayList())
                    mView.enableLoadMore(it.data.result?.size == pageSize)
                } else {
                    // Undoes the increment so the next load-more requests the same page again.
                    page--
                    mView.enableLoadMore(false)
                    mView.error(it.message)
                }
            }, {
                // Same rollback for thrown errors. Here the spinner is finished after the error is
                // shown.
                page--
                mView.error(it.message ?: "")
                mView.finishLoadMore()
            }))
    }

    override fun getAdapter(): SelectTopicAdapter {
        // The click listener is set only on the first call, so later calls return the same adapter
        // without setting it again.
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.apply {
                type = 1
                setOnItemClickListener { _, _, position ->
                    mView.onItemClick(getItem(position))
                }
            }
        }
        return mAdapter
    }
}

/*
 * Its methods share pageNum for paging, unreadCount as reported to the view, and the injected
 * model and adapter. Every request goes through RxUtils.transformerThread and is kept in
 * disposable. refresh replaces the list from page 1, and loadMore appends the following page. The
 * child-click listener installed by getAdapter marks an unread item read and then lowers and
 * re-reports the count.
 */
package com.zenteria.designer.view.message.likeandcollect

import android.app.Activity

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.data.request.PagingRequest
import com.zenteria.designer.view.message.MessageNavigationHandler

import javax.inject.Inject

/**
 * Drives the like-and-collect message list: paged loading (pages from 1, pageSize items) and
 * marking a message read when its resource is opened.
 */
class LikeAndCollectPresenter(mView: LikeAndCollectContact.View) :
    AbstractPresenter<String, LikeAndCollectContact.View>(mView), LikeAndCollectContact.Presenter {
    @Inject
    lateinit var mModel: LikeAndCollectModel

    @Inject
    lateinit var mAdapter: LikeAndCollectAdapter
    /**
     * Taken from the first page and lowered by one after each successful read mark.
     */
    var unreadCount: Int = 0
    var pageSize: Int = 15
    var pageNum: Int = 1

    override fun refresh() {
        pageNum = 1
        // The loading layout is the adapter's empty view until data or an error replaces it.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(mModel.listByPagePraiseAndCollectMsg(PagingRequest(pageNum, pageSize))
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    if (it.data == null || it.data.result.isNullOrEmpty()) {
                        mAdapter.setNoDataLayout(R.mipmap.common_empty_comment, "暂无赞和收藏，快去上传方案，或分享动态吧")
                    } else {
                        unreadCount = it.data.unReadCount ?: 0
                        mView.setUnreadCount(unreadCount)
                        // Example: 3 unread gives targetPosition 2; 0 unread gives -1.
                        mAdapter.targetPosition = unreadCount - 1
                        mAdapter.setNewInstance(it.data.result?.filterNotNull()?.toMutableList())
                        // More pages are assumed only when a full page came back: 15 items enables
                        // load-more, 9 disables it.
                        mView.enableLoadMore(it.data.result?.size == pageSize)
                    }
                } else {
                    // The error layout's retry calls refresh again from page 1.
                    mAdapter.setErrorLayout { refresh() }
                    mView.error(it.message)
                }
            }, {
                it.printStackTrace()
                mAdapter.setErrorLayout { refresh() }
                mView.error(it.message ?: "")
            })
        )
    }

    override fun loadMore() {
        // Stepped back on an empty page or a failure, so the next attempt asks for the same page.
        pageNum += 1
        disposable.add(
            mModel.listByPagePraiseAndCollectMsg(PagingRequest(pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    // An empty page and a failed code both end paging; only the failed code shows
                    // a message.
                    if (it.code == 200 && !it.data.result.isNullOrEmpty()) {
                        mAdapter.addData(it.data.result?.filterNotNull() ?: listOf())
                        mView.enableLoadMore(it.data.result?.size == pageSize)
                    } else {
                        pageNum -= 1
                        mView.enableLoadMore(false)
                        if (it.code != 200) mView.error(it.message)
                    }
                }, {
                    mView.enableLoadMore(false)
                    pageNum -= 1
                    mView.finishLoadMore()
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun getAdapter(): LikeAndCollectAdapter {
        // The null check keeps the listener from being replaced on repeated getAdapter calls.
        if (mAdapter.getOnItemChildClickListener() == null)
            mAdapter.setOnItemChildClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // Only unread items send the read request; navigation happens at once for every
                // tap, without waiting for that request.
                if (item.hasRead == 0)
                    singleReadByMsgId(item.msgId ?: "", position)
                // Requires the view to be an Activity, as LikeAndCollectActivity is.
                MessageNavigationHandler(mView as Activity).navigationTo(item.msgLocation)
            }
        return mAdapter
    }

    private fun singleReadByMsgId(msgId: String, position: Int) {
        disposable.add(
            mModel.singleReadByMsgId(msgId)
                .compose(RxUtils.transformerThread()).subscribe({
                    if (it.code == 200) {
                        // position is the one captured at the tap; the item is flipped to read and
                        // rebound, which hides its dot.
                        mAdapter.getItem(position).hasRead = 1
                        mAdapter.notifyItemChanged(position)
                        // Reporting the lower count makes the activity post UpdateCount; a failed
                        // request changes neither the item nor the count.
                        unreadCount--
                        mView.setUnreadCount(unreadCount)
                    }
                }, {
                })
        )
    }
}

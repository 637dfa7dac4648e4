package com.zenteria.designer.view.message.comment

import android.app.Activity
import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.data.MessageLikeAndCollectBean
import com.zenteria.designer.data.request.PagingRequest
import com.zenteria.designer.view.message.MessageNavigationHandler
import javax.inject.Inject

/**
 * Drives the comment message list: paged loading, marking messages read and deleting them. Pages
 * are numbered from 1 and hold pageSize items.
 */
class MessageCommentPresenter(mView: MessageCommentContact.View) :
    AbstractPresenter<String, MessageCommentContact.View>(mView), MessageCommentContact.Presenter {
    @Inject
    lateinit var mModel: MessageCommentModel

    @Inject
    lateinit var mAdapter: MessageCommentAdapter
    var unreadCount: Int = 0
    var pageSize: Int = 15
    var pageNum: Int = 1

    override fun oneKeyRead() {
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mModel.batchReadInteractionMsg("COMMENT")
                .compose(RxUtils.transformerThread()).subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.oneKeyReadSuccess()
                    } else mView.error(it.message)
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun refresh() {
        // A refresh always restarts from the first page, so later loadMore calls continue from
        // page 2.
        pageNum = 1
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(mModel.listByPageCommentMsg(PagingRequest(pageNum, pageSize))
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    if (it.data == null || it.data.result.isNullOrEmpty()) {
                        unreadCount = 0
                        mView.setUnreadCount(unreadCount)
                        mAdapter.setNoDataLayout(R.mipmap.common_empty_comment, "暂无评论，快去上传方案，或分享动态吧")
                    } else {
                        unreadCount = it.data.unReadCount ?: 0
                        mView.setUnreadCount(unreadCount)
                        // The target is the last unread position. For example, 3 unread gives
                        // position 2, and no unread gives -1.
                        mAdapter.targetPosition = unreadCount - 1
                        mAdapter.setNewInstance(it.data.result?.filterNotNull()?.toMutableList())
                        // A full page of 15 means more may follow, while a shorter page ends
                        // paging.
                        mView.enableLoadMore(it.data.result?.size == pageSize)
                    }
                } else {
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
        // The page is advanced before the request and stepped back on an empty page or a failure,
        // so the next attempt asks for the same page again.
        pageNum += 1
        disposable.add(
            mModel.listByPageCommentMsg(PagingRequest(pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    if (it.code == 200 && !it.data.result.isNullOrEmpty()) {
                        mAdapter.addData(it.data.result?.filterNotNull() ?: mutableListOf())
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

    override fun getAdapter(): MessageCommentAdapter {
        // The listener is set only once, so repeated getAdapter calls don't replace it.
        if (mAdapter.getOnItemChildClickListener() == null)
            mAdapter.setOnItemChildClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                if (item.hasRead == 0)
                    singleReadByMsgId(item.msgId ?: "", position)
                // The view must be an Activity. Navigation happens whether or not the read request
                // succeeds.
                MessageNavigationHandler(mView as Activity).navigationTo(item.msgLocation)
            }
        return mAdapter
    }

    override fun deleteByMsgId(item: MessageLikeAndCollectBean.Result, index: Int) {
        mView.loading("")
        disposable.add(
            mModel.deleteByMsgId(item.msgId!!)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    // A non-200 reply leaves the list unchanged and shows no error.
                    if (it.code != 200) {
                        return@subscribe
                    }
                    // An unread message changes the unread count, so the list is reloaded
                    if (item.hasRead == 0) {
                        refresh()
                    } else {
                        mAdapter.removeAt(index)
                    }
                }, {
                    mView.dismiss()
                })
        )
    }

    fun singleReadByMsgId(msgId: String, position: Int) {
        disposable.add(
            mModel.singleReadByMsgId(msgId)
                .compose(RxUtils.transformerThread()).subscribe({
                    if (it.code == 200) {
                        // The item is marked read and the count lowered only after the server
                        // answers with code 200.
                        mAdapter.getItem(position).hasRead = 1
                        mAdapter.notifyItemChanged(position)
                        unreadCount--
                        mView.setUnreadCount(unreadCount)
                    }
                }, {

                })
        )
    }
}

package com.zenteria.designer.view.message.official

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.data.request.PagingRequest
import com.zenteria.designer.im.UpdateUnreadMessage
import com.zenteria.designer.view.message.main.UpdateCount
import javax.inject.Inject

class MessageOfficialPresenter constructor(
    mView: MessageOfficialContact.View
) : AbstractPresenter<String, MessageOfficialContact.View>(mView),
    MessageOfficialContact.Presenter {
    @Inject
    lateinit var mModel: MessageOfficialModel

    var pageSize: Int = 15

    var pageNum: Int = 1

    @Inject
    lateinit var mAdapter: MessageOfficialAdapter

    override fun refresh() {
        // Restarts paging from the first page, and the loading layout stays until a response
        // replaces it.
        pageNum = 1
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModel.listByPageSystemMsg(PagingRequest(pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe(
                    { response ->
                        if (response.code == 200) {
                            if (response.data?.result != null &&
                                response.data?.result?.isNotEmpty() == true
                            ) {
                                // The unread count is only pushed when the first page has items;
                                // an empty result leaves the shown count as it was.
                                mView.setUnreadCount(response.data?.unReadCount ?: 0)
                                mAdapter.setNewInstance(response.data?.result?.toMutableList())
                                // A full page (15 of 15) means more may follow; a short page, say
                                // 9, ends paging.
                                mView.enableLoadMore(response.data?.result?.size == pageSize)
                            } else {
                                mAdapter.setNoDataLayout(msg = "没有新消息了")
                            }
                        } else {
                            mAdapter.setEmptyView(R.layout.common_layout_error)
                            mView.error(response.message)
                        }
                    }, { error ->
                        error.printStackTrace()
                        mAdapter.setEmptyView(R.layout.common_layout_error)
                        mView.error(error.message ?: "")
                    }
                )
        )
    }

    override fun loadMore() {
        // The page number is advanced before the request and rolled back on every failure path, so
        // the next load-more asks for the same page again.
        pageNum++
        disposable.add(
            mModel.listByPageSystemMsg(PagingRequest(pageNum, pageSize))
                .compose(RxUtils.transformerThread())
                .subscribe(
                    { response ->
                        mView.finishLoadMore()
                        when (response.code) {
                            200 -> {
                                if (response.data?.result != null &&
                                    response.data?.result?.isNotEmpty() == true
                                ) {
                                    mAdapter.addData(response.data?.result ?: ArrayList())
                                    mView.enableLoadMore(
                                        response.data?.result?.size == pageSize
                                    )
                                } else {
                                    // An empty later page counts as the end of the list: the page
                                    // number is rolled back and load-more is switched off.
                                    pageNum--
                                    mView.enableLoadMore(false)
                                }
                            }
                            else -> {
                                pageNum--
                                mView.enableLoadMore(false)
                                mView.error(response.message)
                            }
                        }
                    }, { error ->
                        mView.enableLoadMore(false)
                        // Rolled back here too, so a network error does not skip a page.
                        pageNum--
                        mView.finishLoadMore()
                        error.printStackTrace()
                        mView.error(error.message ?: "")
                    }
                )
        )
    }

    override val adapter: MessageOfficialAdapter get() {
        // Listeners are bound only once, so calling this again does not stack extra handlers.
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.setOnItemClickListener { _, _, position ->
                val hasRead = mAdapter.getItem(position).hasRead
                // 0 marks an unread message
                if (hasRead != null && hasRead == 0) {
                    // Only an unread item triggers the read request; a read item opens without a
                    // network call.
                    singleReadByMsgId(mAdapter.getItem(position).msgId ?: "", position)
                }
                mAdapter.getItem(position).run {
                    // Items without a location are marked read but do not navigate.
                    if (!this.msgLocation.isNullOrEmpty()) {
                        mView.navigateTo(this)
                    }
                }
            }
            mAdapter.setOnItemChildClickListener { _, _, position ->
                val hasRead = mAdapter.getItem(position).hasRead
                if (hasRead != null && hasRead == 0) {
                    singleReadByMsgId(mAdapter.getItem(position).msgId ?: "", position)
                }
                mView.showDetailDialog(mAdapter.getItem(position))
            }
        }
        return mAdapter
    }

    override fun getSystemMsgDetail(msgId: String?) {
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mModel.getSystemMsgDetail(msgId ?: "")
                .compose(RxUtils.transformerThread())
                .subscribe(
                    { response ->
                        mView.dismiss()
                        if (response.code == 200) {
                            mView.getSystemMsgDetailSuccess(response.data)
                        } else {
                            mView.error(response.message)
                        }
                    }, { error ->
                        mView.dismiss()
                        mView.error(error.message ?: "")
                    }
                )
        )
    }

    override fun batchReadSysMsg() {
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mModel.batchReadSysMsg()
                .compose(RxUtils.transformerThread())
                .subscribe(
                    { response ->
                        mView.dismiss()
                        if (response.code == 200) {
                            mView.oneKeyReadSuccess()
                            // After marking all as read, the same two events refresh unread counts
                            // elsewhere.
                            RxBus.instance.post(UpdateCount())
                            RxBus.instance.post(UpdateUnreadMessage())
                        } else {
                            mView.error(response.message)
                        }
                    }, { error ->
                        mView.dismiss()
                        mView.error(error.message ?: "")
                    }
                )
        )
    }

    fun singleReadByMsgId(msgId: String, position: Int) {
        disposable.add(
            mModel.singleReadByMsgId(msgId)
                .compose(RxUtils.transformerThread())
                .subscribe(
                    { response ->
                        mView.dismiss()
                        if (response.code == 200) {
                            // The item is marked read locally only after the server accepts it; a
                            // failed call leaves it unread and shows no error.
                            mAdapter.getItem(position).hasRead = 1
                            mAdapter.notifyItemChanged(position)
                            // Both events are posted so other screens holding unread counts can
                            // recount.
                            RxBus.instance.post(UpdateCount())
                            RxBus.instance.post(UpdateUnreadMessage())
                        }
                    }, {
                        mView.dismiss()
                    }
                )
        )
    }
}

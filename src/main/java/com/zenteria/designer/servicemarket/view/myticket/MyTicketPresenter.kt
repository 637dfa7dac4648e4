/*
 * Loads a user's tickets page by page from the injected model into the injected adapter, with
 * pageNum, pageSize and mStatus as shared paging state. refresh restarts at page one and shows a
 * loading, empty or retryable error layout. loadMore appends the next page and rolls pageNum back
 * on failure. Further loading is enabled only after a full page arrives.
 */
package com.zenteria.designer.servicemarket.view.myticket

import android.util.Log
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.request.GetMyTicketRequest
import javax.inject.Inject

class MyTicketPresenter (mView: MyTicketContact.View) :AbstractPresenter<String,MyTicketContact.View>(mView),
    MyTicketContact.Presenter {

    @Inject
    lateinit var mModel: MyTicketModel

    @Inject
    lateinit var mAdapter: MyTicketAdapter

    /**
     * One-based; refresh resets it to 1, and loadMore bumps it before each request.
     */
    var pageNum=1
    var pageSize=10
    /**
     * Filter sent with every page request; set it before calling refresh so the first page uses
     * it.
     */
    var mStatus:Int? = 0

    override fun getAdapter(): MyTicketAdapter {
        // Any child click, whatever the view or position, opens the view's copy dialog.
        mAdapter.setOnItemChildClickListener { _, _, _ ->
            mView.showCopyDialog()
        }
        return mAdapter
    }

    override fun setStatus(status: String?) {
        // A null status gives a null filter; non-numeric text makes toInt throw.
        mStatus = status?.toInt()
    }

    override fun refresh() {
        pageNum=1
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        mAdapter.setNewInstance(ArrayList())
        disposable.add(mModel.listMyCouponByPage(GetMyTicketRequest(pageNum,pageSize,mStatus)).compose(RxUtils.transformerThread())
            .subscribe({
                if(it.code==200) {
                    if (it.data?.result.isNullOrEmpty()) {
                        mAdapter.setNoDataLayout(title = "\u6682\u65e0\u6e32\u67d3\u5238", content = "")
                    } else {
                        mAdapter.setNewInstance(it.data?.result?.filterNotNull()?.toMutableList())
                        // With pageSize 10, a 10-item page enables loading more and a 7-item page
                        // disables it.
                        mView.enableLoadMore(it.data?.result?.size == pageSize)
                    }
                } else {
                    mView.error(it.message)
                    // The retry action calls refresh again, which restarts from page one.
                    mAdapter.setErrorLayout {
                        run {
                            refresh()
                        }
                    }
                }

            },{
                mView.enableLoadMore(false)
                it.printStackTrace()
                mView.error(it.message ?: "")
                mAdapter.setErrorLayout {
                    run {
                        refresh()
                    }
                }
            }))
    }

    override fun loadMore() {
        // Incremented before the request, so page 2 is fetched after the first page; failures
        // decrement it, so a retry asks for the same page.
        pageNum ++
        disposable.add(mModel.listMyCouponByPage(GetMyTicketRequest(pageNum,pageSize,mStatus)).compose(RxUtils.transformerThread())
            .subscribe({
                mView.finishLoadMore()
                if (it.code==200) {
                    mAdapter.addData(it.data?.result?.filterNotNull() ?: ArrayList())
                    mView.enableLoadMore(it.data?.result?.size == pageSize)
                } else {
                    mView.error(it.message)
                    pageNum--
                }
            },{
                mView.finishLoadMore()
                pageNum--
                mView.enableLoadMore(false)
                it.printStackTrace()
                mView.error(it.message ?: "")
            }))
    }

    override fun updateUserCouponReadStatus() {
        // The outcome only reaches the log; non-200 codes and errors are not shown to the user.
        disposable.add(mModel.updateUserCouponReadStatus().compose(RxUtils.transformerThread())
            .subscribe({
                if(it.code!=200){
                    Log.e("ERROR",it.message)
                }
            },{
                it.printStackTrace()
                Log.e("ERROR",it.message ?: "")
            }))
    }
}

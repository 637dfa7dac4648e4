/*
 * Loads the order list page by page for orderState and fills the injected adapter. refresh resets
 * to page 1 and either replaces the contents or shows the no-data or error layout, while loadMore
 * fetches the next page and appends it. Both share pageNum. A page holding exactly pageSize items
 * is taken to mean more may follow, which switches load more on the view. Each subscription is
 * added to disposable.
 */
package com.zenteria.designer.servicemarket.view.myorder

import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.GetMyOrderBean
import com.zenteria.designer.servicemarket.data.request.GetMyOrderRequest
import javax.inject.Inject

class MyOrderPresenter(mView: MyOrderContact.View) : MyOrderContact.Presenter,
    AbstractPresenter<String, MyOrderContact.View>(mView) {

    @Inject
    lateinit var mAdapter: MyOrderAdapter

    @Inject
    lateinit var mModel: MyOrderModel

    /**
     * Filled by the fragment from its arguments and sent unchanged, null included.
     */
    var orderState: String? = null

    var pageSize = 10
    /**
     * Pages start at 1; refresh resets to 1.
     */
    var pageNum = 1

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Listeners are attached only while no item click listener exists, so repeated calls do
        // not re-register them; a tap on any child view calls startPay.
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.setOnItemClickListener { _, _, position ->
                mView.startDetailActivity(mAdapter.getItem(position))
            }
            mAdapter.setOnItemChildClickListener { _, _, _ ->
                mView.startPay()
            }
        }
        return mAdapter
    }

    override fun refresh() {
        // The loading layout stands as the empty view until the response replaces it.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        pageNum = 1
        disposable.add(
            mModel.getMyOrder(
                GetMyOrderRequest(
                    orderState,
                    pageNum,
                    pageSize
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data.result.isNullOrEmpty()) {
                            mAdapter.setNoDataLayout(text = "暂无订单")
                        } else {
                            mAdapter.setNewInstance(it.data.result?.toMutableList())
                        }
                        // With pageSize 10, a page of 10 enables load more and a page of 7
                        // disables it; a null result also disables it.
                        mView.enableLoadMore(it.data?.result?.size == pageSize)
                    } else {
                        mView.error(it.message)
                        // Retry from the error layout reruns refresh, starting again at page 1.
                        mAdapter.setErrorLayout {
                            refresh()
                        }
                    }
                }, {
                    it.printStackTrace()
                    mAdapter.setErrorLayout {
                        refresh()
                    }
                    mView.enableLoadMore(false)
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun loadMore() {
        // pageNum goes up before the request, e.g. from 1 to 2; on failure it drops back to 1, so
        // the next loadMore asks for page 2 again.
        pageNum++
        disposable.add(
            mModel.getMyOrder(
                GetMyOrderRequest(
                    orderState,
                    pageNum,
                    pageSize
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    if (it.code == 200) {
                        // A null result appends an empty list.
                        mAdapter.addData(it.data?.result ?: arrayListOf<GetMyOrderBean.Result>())
                        mView.enableLoadMore(it.data?.result?.size == pageSize)
                    } else {
                        --pageNum
                        mView.error(it.message)
                    }
                }, {
                    // finishLoadMore runs on both paths so the footer's loading state always ends;
                    // load more stays enabled after an error.
                    mView.finishLoadMore()
                    it.printStackTrace()
                    --pageNum
                    mView.error(it.message ?: "")
                })
        )
    }
}

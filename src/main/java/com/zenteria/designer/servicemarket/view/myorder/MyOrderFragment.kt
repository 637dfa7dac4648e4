/*
 * Shows one list of the user's orders, filtered by the type string given to newInstance, with
 * paging handled by the presenter. Dagger builds the presenter and hands it the type.
 * onViewCreated binds the presenter's adapter to the RecyclerView and wires load more, and
 * onResume starts the first refresh. A successful payment event from RxBus marks the list stale,
 * so it reloads at once if resumed, or else on the next resume. The presenter calls back into
 * finishLoadMore, enableLoadMore and startDetailActivity as requests finish.
 */
package com.zenteria.designer.servicemarket.view.myorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.GetMyOrderBean
import com.zenteria.designer.servicemarket.view.orderdetail.OrderDetailActivity
import java.util.concurrent.atomic.AtomicBoolean

class MyOrderFragment : BaseMvpFragment<String, MyOrderContact.View, MyOrderContact.Presenter>(),
    MyOrderContact.View {

    companion object {
        @JvmStatic
        fun newInstance(type: String?): MyOrderFragment {
            return MyOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    /**
     * Set by a successful payment event; onResume reloads while it is set, and refresh clears it.
     */
    private var needRefresh = false

    // Set on the first resume so the initial load happens only once
    private val isInit = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_order, container, false)
    }

    /**
     * Both the fragment and the presenter are injected here because the presenter's adapter and
     * model are field-injected; the cast assumes the module supplied a MyOrderPresenter.
     */
    override fun injectPresenter() {
        DaggerMyOrderComponent.builder()
            .myOrderModule(MyOrderModule(this))
            .build()
            .let { component ->
                component.inject(this)
                component.inject(mPresenter as MyOrderPresenter)
            }

        // orderState is set here, before onResume's first refresh, so the first request already
        // carries the filter.
        arguments?.run {
            (mPresenter as MyOrderPresenter).orderState = this.getString("type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
            mPresenter.getAdapter()
        // Pull-to-refresh stays off; load more starts off and is turned on only by enableLoadMore
        // once a full page arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnLoadMoreListener { mPresenter.loadMore() }
        RxBus.getInstance()
            .toObservable(this, PayResultEvent::class.java)
            .subscribe {
                // Only code 200 counts as a completed payment; when the fragment is not resumed
                // the reload waits for onResume.
                if (it.code == 200) {
                    needRefresh = true
                    if (isResumed) {
                        refresh()
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet succeeds only on the first resume, so the initial load runs once; later
        // resumes reload only when needRefresh is set.
        if (isInit.compareAndSet(false, true) || needRefresh) {
            refresh()
        }
    }

    fun refresh() {
        needRefresh = false
        mPresenter.refresh()
    }

    override fun startDetailActivity(item: GetMyOrderBean.Result) {
        // A null totalOrderId is passed on as an empty string.
        OrderDetailActivity.launchFrom(requireActivity(), item.totalOrderId ?: "")
    }

    override fun finishLoadMore() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    /**
     * The no-more-data footer gets the same flag as load more.
     */
    override fun enableLoadMore(enable: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(enable)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addNoMoreDataView(enable)
    }

    override fun startPay() {

    }

    override fun success(data: String) {

    }
}

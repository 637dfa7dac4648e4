/*
 * Shows one balance type's point records in a list with load-more only. injectPresenter builds the
 * Dagger component from PointRecordModule, injects the fragment and then its presenter, and copies
 * the balanceType argument onto the presenter. The list uses the presenter's adapter, and each
 * onResume calls refresh.
 */
package com.zenteria.designer.view.pointsmarket.record

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.dp
import kotlinx.android.synthetic.main.fragment_point_record.view.*

class PointRecordFragment : BaseMvpFragment<String, PointRecordContact.View, PointRecordContact.Presenter>(),
    PointRecordContact.View {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_point_record, container, false)
    }

    override fun injectPresenter() {
        // The fragment is injected first; the cast in the next call throws if mPresenter is not a
        // PointRecordPresenter.
        DaggerPointRecordComponent.builder().pointRecordModule(PointRecordModule(this)).build()
            .apply {
                inject(this@PointRecordFragment)
                inject(mPresenter as PointRecordPresenter)
            }
        // Without arguments the presenter keeps its own balanceType; a bundle lacking the key
        // gives 0 from getInt.
        arguments?.apply {
            (mPresenter as PointRecordPresenter).balanceType = getInt("balanceType")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().recycler_view.adapter = mPresenter.getAdapter()
        requireView().recycler_view.addItemDecoration(
            ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(
                size = 0.5f.dp,
                color = Color.parseColor("#FFEEEEEE"),
                marginStart = 16
            )
        )
        // Pull-to-refresh stays off, and load-more stays off until the presenter calls
        // enableLoadMore(true).
        requireView().refresh_layout.setEnableRefresh(false)
        requireView().refresh_layout.setEnableLoadMore(false)
        requireView().refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so refresh is called each time this tab or the screen comes back.
        mPresenter.refresh()
    }

    override fun success(data: String) {
    }

    override fun finishLoadMore() {
        requireView().refresh_layout.finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        requireView().refresh_layout.setEnableLoadMore(enable)
        requireView().recycler_view.addNoMoreDataView(enable)
    }

    companion object {
        @JvmStatic
        fun newInstance(balanceType: Int): PointRecordFragment {
            val fragment = PointRecordFragment()
            val bundle = Bundle()
            bundle.putInt("balanceType", balanceType)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows the points-market gift list, wired to a presenter that Dagger builds. injectPresenter
 * builds GiftListComponent with this fragment as the view, then injects both the fragment and the
 * presenter, which fills the presenter's adapter and model. onViewCreated attaches the presenter's
 * adapter to the list, and the first onResume starts loading. setMyPoint passes the user's point
 * count on to the presenter, which reads it when a gift's detail is opened.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.getDp

import kotlinx.android.synthetic.main.fragment_gift_list.*

class GiftListFragment : BaseMvpFragment<String, GiftListContact.View, GiftListContact.Presenter>(), GiftListContact.View {
    // Cleared on the first resume, so the gift request runs once per fragment instance; later
    // views reuse the data already in the presenter's adapter.
    private var isFirstLoad = true

    companion object {
        @JvmStatic
        fun newInstance(): GiftListFragment {
            return GiftListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gift_list, container, false)
    }

    override fun injectPresenter() {
        val component = DaggerGiftListComponent.builder()
            .giftListModule(GiftListModule(this)).build()
        component.inject(this)
        // This second call fills the presenter's @Inject fields. The cast holds because
        // GiftListModule always provides a GiftListPresenter.
        component.inject((mPresenter as GiftListPresenter))
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            mPresenter.getPointGifts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler_view.adapter = mPresenter.getAdapter()
        // Adds 16 units of spacing, converted through getDp, between items in a light grey.
        recycler_view.addItemDecoration(ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(16f.getDp()!!, color = Color.parseColor("#FFF4F4F4")))
        (recycler_view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onDestroyView() {
        // Recycles the sections, which stops their countdowns; onViewCreated sets the adapter again.
        recycler_view.adapter = null
        super.onDestroyView()
    }

    override fun success(data: String) {
    }

    fun setMyPoint(point: Int) {
        mPresenter.setMyPoint(point)
    }
}

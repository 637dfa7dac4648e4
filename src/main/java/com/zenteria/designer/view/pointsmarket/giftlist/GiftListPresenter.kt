/*
 * Loads the points-market gifts, groups them into titled sections for PointGiftAdapter and opens a
 * gift's detail on click. getPointGifts shows a loading empty view and requests the lists. On a
 * 200 code it sets the adapter data to one section per non-empty list. Otherwise it puts a retry
 * error layout on the adapter and reports the message. The adapter and model are lateinit fields,
 * so GiftListComponent must inject this presenter before getAdapter or getPointGifts is called.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import androidx.fragment.app.Fragment

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.data.PointGiftsBean
import com.zenteria.designer.view.pointsmarket.giftdetail.GiftDetailActivity

import javax.inject.Inject

class GiftListPresenter(mView: GiftListContact.View) : AbstractPresenter<String, GiftListContact.View>(
    mView
), GiftListContact.Presenter {
    @Inject
    lateinit var mAdapter: PointGiftAdapter

    @Inject
    lateinit var mModel: GiftListModel

    /**
     * Starts at 0 until setMyPoint is called. It is read at click time, so an update reaches every
     * gift opened afterwards.
     */
    private var myPoint: Int = 0

    override fun getPointGifts() {
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModel.getPointGiftLists().compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // Section order is fixed: time-limited, then privilege, then common. For
                        // example, if only the common list has items, the adapter gets a single
                        // section.
                        val list: ArrayList<Pair<String, List<PointGiftsBean.Result>>> = ArrayList()
                        //限时兑换
                        if (!it.data?.timeLimitGiftList.isNullOrEmpty()) {
                            list.add(Pair("限时兑换", it.data?.timeLimitGiftList ?: arrayListOf()))
                        }
                        //特权专属
                        if (!it.data?.privilegeGiftList.isNullOrEmpty()) {
                            list.add(Pair("特权专属", it.data?.privilegeGiftList ?: arrayListOf()))
                        }
                        //福利礼品
                        if (!it.data?.commonGiftList.isNullOrEmpty()) {
                            list.add(Pair("福利礼品", it.data?.commonGiftList ?: arrayListOf()))
                        }
                        mAdapter.setNewInstance(list)
                        mAdapter.addNoMoreDataView(false, 1)
                    } else {
                        // The retry callback calls getPointGifts again, which puts the loading
                        // view back before the new request.
                        mAdapter.setErrorLayout { getPointGifts() }
                        mView.error(it.message)
                    }
                }, {
                    mAdapter.setErrorLayout { getPointGifts() }
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun getAdapter(): PointGiftAdapter {
        // Register the click listener only once
        if (mAdapter.onGiftClickListener == null) {
            // The view is cast to Fragment to reach its activity; the detail screen receives the
            // gift id and the point count as it stands at click time.
            mAdapter.onGiftClickListener = { id -> GiftDetailActivity.launchFrom(((mView as Fragment).requireActivity()), id, myPoint) }
        }
        return mAdapter
    }

    override fun setMyPoint(point: Int) {
        myPoint = point
    }
}

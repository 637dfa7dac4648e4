/*
 * Loads area lists through the model, fills the adapters with them and reports errors to the view.
 * The province field carries state between taps: the first tap picks a province and lists its
 * children, a later tap selects from them, and getAreaData clears it.
 */
package com.zenteria.designer.common.widget.areaselect

import com.zenteria.designer.common.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.utils.RxUtils
import javax.inject.Inject

class CommonAreaPresenter : AbstractPresenter<AreaInfo, CommonAreaContact.View>,
    CommonAreaContact.Presenter {
    var selectType = 0

    @Inject
    lateinit var mModel: CommonAreaModel

    @Inject
    lateinit var mAdapter: CommonAreaAdapter

    @Inject
    lateinit var mHotCityAdapter: HotCityAdapter

    constructor(mView: CommonAreaContact.View) : super(mView) {}
    override fun getAreaData(type: Int) {
        // Resetting province makes the next tap a first-level pick again.
        province = null
        selectType = type
        mAdapter!!.setEmptyView(R.layout.common_layout_loading)
        disposable.add(mModel!!.getAreaData(type)
            .compose(RxUtils.transformerThread())
            .subscribe({
                mAdapter.setNewInstance(it)
            }) {
                it.printStackTrace()
                mView.error(it.message ?: "")
            })
    }

    override fun gethotCity() {
        // Type 3 loads hotcity.json without the pinyin sort that type 2 applies.
        disposable.add(mModel!!.getAreaData(3)
            .compose(RxUtils.transformerThread())
            .subscribe({
                mHotCityAdapter.setNewInstance(it)
            }) {
                it.printStackTrace()
                mView.error(it.message ?: "")
            })
    }

    private var province: AreaInfo? = null
    override fun getAdapter(): CommonAreaAdapter {
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val d = mAdapter!!.getItem(position)
            // While a province is held, taps select its children; a first tap stores the province
            // and swaps the list to its children.
            if (province != null) {
                mView.selectSecond(d)
            } else {
                province = d
                mView.selectFirst(d)
                mAdapter!!.setNewInstance(d!!.children)
            }
        }
        return mAdapter!!
    }

    override fun getHotAdapter(): HotCityAdapter {
        // Hot-city taps go straight to the second-level selection.
        mHotCityAdapter.setOnItemClickListener {
                adapter, view, position ->
            mView.selectSecond(mHotCityAdapter.getItem(position))
        }
        return mHotCityAdapter
    }
}

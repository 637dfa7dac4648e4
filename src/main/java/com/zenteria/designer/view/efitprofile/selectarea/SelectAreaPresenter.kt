/*
 * Loads the area tree into the shared adapter and turns taps into a drill-down. The first tap
 * picks a province and the next a city; when selectType is not 0, a third tap picks an area. The
 * chosen province and city are kept in fields and never cleared, so one presenter serves one
 * selection. The finished picks go to the view's select.
 */
package com.zenteria.designer.view.efitprofile.selectarea

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.utils.RxUtils
import javax.inject.Inject

class SelectAreaPresenter(mView: SelectAreaContact.View) : AbstractPresenter<AreaInfo, SelectAreaContact.View>(mView), SelectAreaContact.Presenter {
    @Inject
    lateinit var mAdapter: SelectAreaAdapter

    @Inject
    lateinit var mModel: SelectAreaModel
    var selectType = 0

    var province: AreaInfo? = null
    var city: AreaInfo? = null

    override fun getAreaData(selectType: Int) {
        // Stored for the click handler, which decides after the city tap whether to stop or go one
        // level deeper.
        this.selectType = selectType
        // The loading layout shows while the adapter list is empty.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        // The subscription is kept in the inherited disposable, and the parsed provinces are
        // appended to the adapter's list.
        disposable.add(
                mModel.getAreaData()
                        .compose(RxUtils.transformerThread())
                        .subscribe(
                                { mAdapter.addData(it) }
                        ) { throwable ->
                            throwable.printStackTrace()
                            mView.error(throwable.message ?: "")
                        })
    }

    override fun getAdapter(): SelectAreaAdapter {
        // Example with selectType 1: tapping row 2, then row 0, then row 4 sets province to the
        // third province and city to its first city. It then reports the fifth area of that city.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (province == null) {
                province = mAdapter.getItem(position)
                val children = province?.children ?: null
                mAdapter.setNewInstance(children)
            } else if (city == null) {
                if (selectType == 0) {
                    // With selectType 0 the tapped city is reported straight away, with no area.
                    mView.select(province, mAdapter.getItem(position), null)
                } else {
                    city = mAdapter.getItem(position)
                    val children = city?.children ?: null
                    mAdapter.setNewInstance(children)
                }
            } else {
                mView.select(province, city, mAdapter.getItem(position))
            }
        }
        return mAdapter
    }
}

/*
 * Pairs the area dialog with its presenter: the view asks the presenter for data and the adapter,
 * and the presenter calls select with the chosen levels, with area null when only province and
 * city are wanted.
 */
package com.zenteria.designer.view.efitprofile.selectarea

import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface SelectAreaContact {
    interface View : BaseView<AreaInfo> {
        fun select(province: AreaInfo?, city: AreaInfo?, area: AreaInfo?)
    }

    interface Presenter : BasePresenter {
        fun getAreaData(selectType: Int)

        fun getAdapter(): SelectAreaAdapter
    }
}

/*
 * Contract between the area dialog and its presenter: the presenter supplies both adapters and
 * loads hot cities or area data for a tab index, and the view handles first- and second-level
 * picks.
 */
package com.zenteria.designer.common.widget.areaselect

import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

/**
 * 地区选择View和Presenter接口
 */
interface CommonAreaContact {

    interface View : BaseView<AreaInfo> {
        fun  selectFirst(info: AreaInfo?)
        fun  selectSecond(info: AreaInfo?)
    }

    interface Presenter : BasePresenter {

        fun gethotCity()

        fun getHotAdapter() : HotCityAdapter

        fun  getAdapter(): CommonAreaAdapter

        fun getAreaData(selectType: Int)

    }
}

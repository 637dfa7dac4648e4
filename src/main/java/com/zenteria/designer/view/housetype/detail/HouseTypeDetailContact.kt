/*
 * Contract between the house-type detail screen and its presenter. The presenter loads the detail
 * and the scheme trace info and owns both list adapters. The view receives the detail, the trace
 * results, the visibility of the similar list, and errors.
 */
package com.zenteria.designer.view.housetype.detail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.HouseTypeDetailResponse
import com.zenteria.designer.data.SchemeTraceInfoBean
import com.zenteria.designer.view.housetype.HouseTypeAdapter

interface HouseTypeDetailContact {

    interface Presenter : BasePresenter {
        fun getHouseDetail(apartmentId: String)
        fun getSchemeTraceInfo(type: String, id: String)

        val schemeAdapter: HouseTypeDetailRecommendAdapter
        val similarAdapter: HouseTypeAdapter
    }

    interface View : BaseView<HouseTypeDetailResponse> {
        fun traceSuccess(info: SchemeTraceInfoBean, type: String)
        fun showHideSimilarType(nullOrEmpty: Boolean)
        fun showErrorLayout()
    }
}

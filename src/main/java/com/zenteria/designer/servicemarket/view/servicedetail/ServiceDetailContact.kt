/*
 * Pairs the service detail view and presenter contracts: the presenter fetches promotion share
 * info for a ServiceDetailShareRequest and hands the result back through the view's
 * getShareInfoSueecss callback.
 */
package com.zenteria.designer.servicemarket.view.servicedetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.servicemarket.data.ServiceDetailShareBean
import com.zenteria.designer.servicemarket.data.request.ServiceDetailShareRequest

interface ServiceDetailContact {

    interface View: BaseView<String> {
        fun getShareInfoSueecss(data: ServiceDetailShareBean)
    }

    interface Presenter: BasePresenter {
        fun getIspPromotionShareInfo(request: ServiceDetailShareRequest)
    }
}

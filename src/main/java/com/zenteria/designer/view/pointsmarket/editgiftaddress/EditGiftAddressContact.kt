package com.zenteria.designer.view.pointsmarket.editgiftaddress

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.request.EditGiftAdrressRequest

/**
 * Contract between the edit-address screen and its presenter. The presenter submits the request
 * and calls editSuccess only when the server answers code 200.
 */
interface EditGiftAddressContact {
    interface View : BaseView<String> {
        fun editSuccess()
    }

    interface Presenter : BasePresenter {
        fun editGiftAddress(request: EditGiftAdrressRequest)
    }
}

/*
 * Contract between the gift detail screen and its presenter: the presenter loads one detail per
 * request, and the view takes the result through BaseView or shows an error layout.
 */
package com.zenteria.designer.view.mine.invitegiftdetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.InviteGiftDetailResponse
import com.zenteria.designer.data.request.InviteGiftDetailRequest

interface InviteGiftDetailContact {
    interface Presenter : BasePresenter {
        fun getInviteGiftDetail(request: InviteGiftDetailRequest)
    }

    interface View : BaseView<InviteGiftDetailResponse> {
        fun showErrorLayout()
    }
}

/*
 * Defines the contract between the gift detail screen and its presenter. The presenter fetches a
 * gift by source, id and type. The view then either renders the result or shows its error layout.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.GetMyGiftDetailBean

interface MyGiftDetailContact {

    interface View: BaseView<String> {

        fun showErrorLayout()
        fun initGiftDetail(data: GetMyGiftDetailBean)
    }

    interface Presenter: BasePresenter {
        fun getGiftDetail(giftSource: Int,
                          redeemId: Int,
                          giftType: Int)
    }

}

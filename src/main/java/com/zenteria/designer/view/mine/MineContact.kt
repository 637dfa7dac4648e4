/*
 * MVP contract for the mine screen. The view receives homepage data, ticket unread counts and the
 * current activity, while the presenter loads these and marks coupons as read.
 */
package com.zenteria.designer.view.mine

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.CurrentActivityBean
import com.zenteria.designer.data.HomePageInfoBean

interface MineContact {
    interface View : BaseView<HomePageInfoBean> {
        fun updateTicketsUnread(unread: Int)
        fun initCurrentActivity(data: CurrentActivityBean)
    }

    interface Presenter : BasePresenter {
        fun getHomePageId(): String
        fun getHomepageInfo()
        fun getMyCouponIsNoReadCount()

        fun getCurrentActivity()

        fun updateUserCouponReadStatus()
    }
}

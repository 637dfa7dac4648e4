/*
 * Sets the contract between the gift detail screen and its presenter. The presenter starts three
 * requests, and the view receives each result through a matching callback. The view uses
 * showErrorLayout when the detail itself cannot be shown.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.ExchangeGiftBean
import com.zenteria.designer.data.HomePageInfoBean
import com.zenteria.designer.data.PointGiftsBean

interface GiftDetailContact {
    interface Presenter : BasePresenter {
        //获取礼品详情
        fun getGiftDetail(id: String)

        //获取首页信息
        fun getHomepageInfo()

        //兑换礼品
        fun exchangeGift(id: String)
    }

    interface View : BaseView<String> {
        //显示礼品详情
        fun initGiftDetail(data: PointGiftsBean.Result)
        //获取首页信息成功
        fun getHomePageInfoSuccess(data: HomePageInfoBean)
        //兑换礼品成功
        fun exchangeSuccess(bean: ExchangeGiftBean?)

        //显示错误布局
        fun showErrorLayout()
    }
}

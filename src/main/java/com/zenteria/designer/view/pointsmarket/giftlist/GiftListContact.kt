/*
 * Contract for the gift list: the presenter loads gifts, keeps the user's point count and owns the
 * adapter, while the view adds nothing to BaseView.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface GiftListContact {
    interface Presenter : BasePresenter {
        //获取蜂玉商城礼品
        fun getPointGifts()
        //设置我的蜂玉数量
        fun setMyPoint(point: Int)

        fun getAdapter(): PointGiftAdapter
    }

    interface View : BaseView<String>
}

/*
 * Contract between the gift-list presenter and its fragment: the presenter owns the adapter,
 * paging and filter state, while the view toggles load-more and opens detail pages.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

/**
 * 描述：我的礼品-通用列表
 */
interface MyGiftContact {
  interface Presenter : BasePresenter {
    fun refresh()
    fun loadMore()
    fun getAdapter(): MyGiftAdapter
    fun setGiftType(giftType:Int?)
    fun setGiftSource(giftSource: Int)

  }

  interface View : BaseView<String> {
    fun enableLoadMore(isEnable: Boolean)
    fun finishLoadMore()
    fun gotoDetailActivity(
      redeemId: Int?,
      giftSource: Int?,
      giftType: Int?
    )

  }
}

/*
 * Dagger component that injects the order detail activity and presenter from OrderDetailModule and
 * PayModule.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import com.zenteria.designer.common.pay.PayModule

import dagger.Component

@Component(modules = [OrderDetailModule::class, PayModule::class])
interface OrderDetailComponent {
  fun inject(activity: OrderDetailActivity)
  fun inject(presenter: OrderDetailPresenter)
}

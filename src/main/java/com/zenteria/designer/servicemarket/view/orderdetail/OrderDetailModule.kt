/*
 * Provides the order detail presenter bound to the given view, its model, and a PaySuccessModel
 * from the pay result package, each newly created.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import com.zenteria.designer.servicemarket.view.payresult.PaySuccessModel

import dagger.Module
import dagger.Provides

@Module
class OrderDetailModule(
  var view: OrderDetailContact.View
) {
  @Provides
  fun providePresenter(): OrderDetailContact.Presenter = OrderDetailPresenter(view)

  @Provides
  fun provideModel(): OrderDetailModel = OrderDetailModel()

  @Provides
  fun provideModel1(): PaySuccessModel = PaySuccessModel()

}

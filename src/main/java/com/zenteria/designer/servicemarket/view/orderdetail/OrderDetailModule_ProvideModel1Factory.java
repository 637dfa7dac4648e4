/*
 * Supplies the PaySuccessModel that OrderDetailPresenter receives in its mPaySuccessModel field,
 * by delegating to OrderDetailModule.provideModel1; get() and the static provideModel1 do the same
 * work.
 */
package com.zenteria.designer.servicemarket.view.orderdetail;

import com.zenteria.designer.servicemarket.view.payresult.PaySuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideModel1Factory implements Factory<PaySuccessModel> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideModel1Factory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public PaySuccessModel get() {
    return provideModel1(module);
  }

  public static OrderDetailModule_ProvideModel1Factory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideModel1Factory(module);
  }

  /**
   * Throws if the module returns null, so a missing pay-success model shows up at injection time
   * rather than later inside the presenter.
   */
  public static PaySuccessModel provideModel1(OrderDetailModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModel1());
  }
}

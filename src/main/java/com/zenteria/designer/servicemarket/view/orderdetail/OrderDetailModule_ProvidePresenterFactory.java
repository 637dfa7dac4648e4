/*
 * Supplies the order-detail presenter as OrderDetailContact.Presenter by delegating to
 * OrderDetailModule.providePresenter; DaggerOrderDetailComponent calls the static
 * providePresenter, and get() does the same for Factory callers.
 */
package com.zenteria.designer.servicemarket.view.orderdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvidePresenterFactory implements Factory<OrderDetailContact.Presenter> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvidePresenterFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static OrderDetailModule_ProvidePresenterFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvidePresenterFactory(module);
  }

  /**
   * Throws if the module returns null, so the activity's mPresenter is not set to null through
   * this path.
   */
  public static OrderDetailContact.Presenter providePresenter(OrderDetailModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}

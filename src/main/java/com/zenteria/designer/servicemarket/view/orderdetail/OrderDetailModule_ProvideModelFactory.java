/*
 * Supplies OrderDetailModel, the presenter's mModel value, by delegating to
 * OrderDetailModule.provideModel; the component calls the static form, and get() serves Factory
 * callers.
 */
package com.zenteria.designer.servicemarket.view.orderdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideModelFactory implements Factory<OrderDetailModel> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideModelFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailModel get() {
    return provideModel(module);
  }

  public static OrderDetailModule_ProvideModelFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideModelFactory(module);
  }

  /**
   * A null from the module stops injection with an exception instead of leaving mModel null.
   */
  public static OrderDetailModel provideModel(OrderDetailModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}

/*
 * Supplies an OrderModel from an OrderModule, either as a Factory instance that holds the module
 * or through the static provideModel that the order component calls directly; get just delegates
 * to the static form.
 */
package com.zenteria.designer.course.train.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderModule_ProvideModelFactory implements Factory<OrderModel> {
  private final OrderModule module;

  public OrderModule_ProvideModelFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderModel get() {
    return provideModel(module);
  }

  public static OrderModule_ProvideModelFactory create(OrderModule module) {
    return new OrderModule_ProvideModelFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException here when the module returns null,
  // instead of letting the null reach the activity.
  public static OrderModel provideModel(OrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

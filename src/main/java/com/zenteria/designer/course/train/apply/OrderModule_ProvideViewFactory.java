/*
 * Supplies the OrderContract.View held by an OrderModule, through a Factory instance whose get
 * delegates to the static provideView that the order component calls directly.
 */
package com.zenteria.designer.course.train.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderModule_ProvideViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    return provideView(module);
  }

  public static OrderModule_ProvideViewFactory create(OrderModule module) {
    return new OrderModule_ProvideViewFactory(module);
  }

  // The module's provideView must not return null; checkNotNullFromProvides throws
  // NullPointerException if it does.
  public static OrderContract.View provideView(OrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

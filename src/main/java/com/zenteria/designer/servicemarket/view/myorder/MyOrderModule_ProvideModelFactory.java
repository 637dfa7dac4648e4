/*
 * Supplies a MyOrderModel from a MyOrderModule. get delegates to the static provideModel on each
 * call, and the component calls that static method directly.
 */
package com.zenteria.designer.servicemarket.view.myorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideModelFactory implements Factory<MyOrderModel> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideModelFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderModel get() {
    return provideModel(module);
  }

  public static MyOrderModule_ProvideModelFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideModelFactory(module);
  }

  /** Proxies {@link MyOrderModule#provideModel()}. */
  public static MyOrderModel provideModel(MyOrderModule instance) {
    // A null from the module's provideModel becomes a NullPointerException here rather than a null
    // field in the presenter later.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

/*
 * Supplies a MyOrderAdapter from a MyOrderModule in two ways. A Factory instance's get asks the
 * stored module on each call, while the static provideAdapter lets the component call the module
 * directly without creating a factory object.
 */
package com.zenteria.designer.servicemarket.view.myorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideAdapterFactory implements Factory<MyOrderAdapter> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideAdapterFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderAdapter get() {
    return provideAdapter(module);
  }

  public static MyOrderModule_ProvideAdapterFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideAdapterFactory(module);
  }

  /** Proxies {@link MyOrderModule#provideAdapter()}. */
  public static MyOrderAdapter provideAdapter(MyOrderModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller ever receives a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}

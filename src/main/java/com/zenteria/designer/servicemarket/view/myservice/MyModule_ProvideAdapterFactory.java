/*
 * Supplies a MyServiceAdapter from a MyModule. get calls the static provideAdapter, which calls
 * the module each time. The component uses the static method directly.
 */
package com.zenteria.designer.servicemarket.view.myservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideAdapterFactory implements Factory<MyServiceAdapter> {
  private final MyModule module;

  public MyModule_ProvideAdapterFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyServiceAdapter get() {
    return provideAdapter(module);
  }

  public static MyModule_ProvideAdapterFactory create(MyModule module) {
    return new MyModule_ProvideAdapterFactory(module);
  }

  /** Proxies {@link MyModule#provideAdapter()}. */
  public static MyServiceAdapter provideAdapter(MyModule instance) {
    // Guards against a null adapter from the module by throwing NullPointerException, so injected
    // adapter fields are never null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}

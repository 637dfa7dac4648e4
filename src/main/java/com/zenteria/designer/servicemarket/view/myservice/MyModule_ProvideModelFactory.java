/*
 * Supplies a MyModel from a MyModule. get and the static provideModel both ask the module anew on
 * every call, with no caching in this class.
 */
package com.zenteria.designer.servicemarket.view.myservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideModelFactory implements Factory<MyModel> {
  private final MyModule module;

  public MyModule_ProvideModelFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyModel get() {
    return provideModel(module);
  }

  public static MyModule_ProvideModelFactory create(MyModule module) {
    return new MyModule_ProvideModelFactory(module);
  }

  /** Proxies {@link MyModule#provideModel()}. */
  public static MyModel provideModel(MyModule instance) {
    // A null model from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

/*
 * Exposes PanoramicModule.provideView() as a Factory of PanoramicContract.View. Both get() and the
 * static provideView reach the module on every call, since nothing is stored.
 */
package com.zenteria.designer.work.panoramic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanoramicModule_ProvideViewFactory implements Factory<PanoramicContract.View> {
  private final PanoramicModule module;

  public PanoramicModule_ProvideViewFactory(PanoramicModule module) {
    this.module = module;
  }

  @Override
  public PanoramicContract.View get() {
    return provideView(module);
  }

  public static PanoramicModule_ProvideViewFactory create(PanoramicModule module) {
    return new PanoramicModule_ProvideViewFactory(module);
  }

  public static PanoramicContract.View provideView(PanoramicModule instance) {
    // A null view from the module raises a NullPointerException here, before it can be passed to
    // the presenter method.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

/*
 * Exposes PanoramicModule.provideModel() as a Dagger Factory. Both get() and the static
 * provideModel delegate to the module and refuse a null result.
 */
package com.zenteria.designer.work.panoramic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanoramicModule_ProvideModelFactory implements Factory<PanoramicModel> {
  private final PanoramicModule module;

  public PanoramicModule_ProvideModelFactory(PanoramicModule module) {
    this.module = module;
  }

  @Override
  public PanoramicModel get() {
    return provideModel(module);
  }

  public static PanoramicModule_ProvideModelFactory create(PanoramicModule module) {
    return new PanoramicModule_ProvideModelFactory(module);
  }

  public static PanoramicModel provideModel(PanoramicModule instance) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so null never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

/*
 * Supplies the LocalSchemeDetailModel from the module; the Factory's get and the component both go
 * through the static provideModel.
 */
package com.zenteria.designer.solution.localschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSchemeDetailModule_ProvideModelFactory implements Factory<LocalSchemeDetailModel> {
  private final LocalSchemeDetailModule module;

  public LocalSchemeDetailModule_ProvideModelFactory(LocalSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public LocalSchemeDetailModel get() {
    return provideModel(module);
  }

  public static LocalSchemeDetailModule_ProvideModelFactory create(LocalSchemeDetailModule module) {
    return new LocalSchemeDetailModule_ProvideModelFactory(module);
  }

  public static LocalSchemeDetailModel provideModel(LocalSchemeDetailModule instance) {
    // A null from the module's provideModel becomes a NullPointerException rather than a null
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

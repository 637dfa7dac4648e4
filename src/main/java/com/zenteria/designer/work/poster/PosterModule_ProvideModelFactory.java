/*
 * Supplies a PosterModel by calling the module's provideModel, either through a Factory bound to
 * one module or through the static provideModel.
 */
package com.zenteria.designer.work.poster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PosterModule_ProvideModelFactory implements Factory<PosterModel> {
  private final PosterModule module;

  public PosterModule_ProvideModelFactory(PosterModule module) {
    this.module = module;
  }

  @Override
  public PosterModel get() {
    return provideModel(module);
  }

  public static PosterModule_ProvideModelFactory create(PosterModule module) {
    return new PosterModule_ProvideModelFactory(module);
  }

  public static PosterModel provideModel(PosterModule instance) {
    // A null from the module throws here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

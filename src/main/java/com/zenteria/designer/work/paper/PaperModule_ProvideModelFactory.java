/*
 * Exposes PaperModule.provideModel() as a Dagger Factory of PaperModel. Both get() and the static
 * provideModel call the module each time and reject a null result.
 */
package com.zenteria.designer.work.paper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperModule_ProvideModelFactory implements Factory<PaperModel> {
  private final PaperModule module;

  public PaperModule_ProvideModelFactory(PaperModule module) {
    this.module = module;
  }

  @Override
  public PaperModel get() {
    return provideModel(module);
  }

  public static PaperModule_ProvideModelFactory create(PaperModule module) {
    return new PaperModule_ProvideModelFactory(module);
  }

  public static PaperModel provideModel(PaperModule instance) {
    // A null from the module becomes a NullPointerException here, rather than a null model passed
    // to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

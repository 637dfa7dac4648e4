/*
 * Exposes RookieModule.provideModel() in two forms: as a Factory whose get() delegates to the held
 * module, and as a static call the component uses directly.
 */
package com.zenteria.designer.course.rookie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RookieModule_ProvideModelFactory implements Factory<RookieModel> {
  private final RookieModule module;

  public RookieModule_ProvideModelFactory(RookieModule module) {
    this.module = module;
  }

  @Override
  public RookieModel get() {
    return provideModel(module);
  }

  public static RookieModule_ProvideModelFactory create(RookieModule module) {
    return new RookieModule_ProvideModelFactory(module);
  }

  public static RookieModel provideModel(RookieModule instance) {
    // Throws if the module returns null, instead of passing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

/*
 * Turns PenListModule.provideModel into a Factory: get and the static provideModel both delegate
 * to the module on every call, with no caching.
 */
package com.zenteria.designer.work.magicpen.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenListModule_ProvideModelFactory implements Factory<PenListModel> {
  private final PenListModule module;

  public PenListModule_ProvideModelFactory(PenListModule module) {
    this.module = module;
  }

  @Override
  public PenListModel get() {
    return provideModel(module);
  }

  public static PenListModule_ProvideModelFactory create(PenListModule module) {
    return new PenListModule_ProvideModelFactory(module);
  }

  public static PenListModel provideModel(PenListModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

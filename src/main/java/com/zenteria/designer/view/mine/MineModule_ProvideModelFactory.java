/*
 * Exposes MineModule.provideModel() in two forms: as a Factory whose get() calls the module each
 * time, and as a static helper that the component calls directly.
 */
package com.zenteria.designer.view.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideModelFactory implements Factory<MineModel> {
  private final MineModule module;

  public MineModule_ProvideModelFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineModel get() {
    return provideModel(module);
  }

  public static MineModule_ProvideModelFactory create(MineModule module) {
    return new MineModule_ProvideModelFactory(module);
  }

  public static MineModel provideModel(MineModule instance) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

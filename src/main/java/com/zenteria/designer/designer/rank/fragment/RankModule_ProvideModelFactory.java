/*
 * Supplies a RankModel by calling RankModule.provideModel(). It works either as a Factory instance
 * or through the static provideModel, which the component calls directly.
 */
package com.zenteria.designer.designer.rank.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankModule_ProvideModelFactory implements Factory<RankModel> {
  private final RankModule module;

  public RankModule_ProvideModelFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public RankModel get() {
    return provideModel(module);
  }

  public static RankModule_ProvideModelFactory create(RankModule module) {
    return new RankModule_ProvideModelFactory(module);
  }

  public static RankModel provideModel(RankModule instance) {
    // A null result from the module raises an exception here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

/*
 * Makes PointsMarketModule.provideModel() available in two forms: as a Factory whose get()
 * delegates to the static provideModel, and as that static method, which the component calls
 * directly on each presenter injection.
 */
package com.zenteria.designer.view.pointsmarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsMarketModule_ProvideModelFactory implements Factory<PointsMarketModel> {
  private final PointsMarketModule module;

  public PointsMarketModule_ProvideModelFactory(PointsMarketModule module) {
    this.module = module;
  }

  @Override
  public PointsMarketModel get() {
    return provideModel(module);
  }

  public static PointsMarketModule_ProvideModelFactory create(PointsMarketModule module) {
    return new PointsMarketModule_ProvideModelFactory(module);
  }

  public static PointsMarketModel provideModel(PointsMarketModule instance) {
    // A null model throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

/*
 * Supplies the SignDetailAdapter held by the points market presenter. It calls
 * PointsMarketModule.provideSignDetailAdapter() either through a Factory's get() or through the
 * static helper that the component calls during presenter injection.
 */
package com.zenteria.designer.view.pointsmarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsMarketModule_ProvideSignDetailAdapterFactory implements Factory<SignDetailAdapter> {
  private final PointsMarketModule module;

  public PointsMarketModule_ProvideSignDetailAdapterFactory(PointsMarketModule module) {
    this.module = module;
  }

  @Override
  public SignDetailAdapter get() {
    return provideSignDetailAdapter(module);
  }

  public static PointsMarketModule_ProvideSignDetailAdapterFactory create(
      PointsMarketModule module) {
    return new PointsMarketModule_ProvideSignDetailAdapterFactory(module);
  }

  public static SignDetailAdapter provideSignDetailAdapter(PointsMarketModule instance) {
    // A null adapter throws here; in the component, this happens after the presenter's model is
    // already set.
    return Preconditions.checkNotNullFromProvides(instance.provideSignDetailAdapter());
  }
}

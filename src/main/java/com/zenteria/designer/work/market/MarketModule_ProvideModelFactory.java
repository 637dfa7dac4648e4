/*
 * Wraps MarketModule.provideModel as a Factory; get and the static provideModel both call the
 * module each time, and the component uses the static form.
 */
package com.zenteria.designer.work.market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketModule_ProvideModelFactory implements Factory<MarketModel> {
  private final MarketModule module;

  public MarketModule_ProvideModelFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public MarketModel get() {
    return provideModel(module);
  }

  public static MarketModule_ProvideModelFactory create(MarketModule module) {
    return new MarketModule_ProvideModelFactory(module);
  }

  public static MarketModel provideModel(MarketModule instance) {
    // A null model from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

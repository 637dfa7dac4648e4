/*
 * Wraps MarketModule.provideView as a Factory of MarketContract.View; get and the static
 * provideView both ask the module on each call, with no caching.
 */
package com.zenteria.designer.work.market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketModule_ProvideViewFactory implements Factory<MarketContract.View> {
  private final MarketModule module;

  public MarketModule_ProvideViewFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public MarketContract.View get() {
    return provideView(module);
  }

  public static MarketModule_ProvideViewFactory create(MarketModule module) {
    return new MarketModule_ProvideViewFactory(module);
  }

  public static MarketContract.View provideView(MarketModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

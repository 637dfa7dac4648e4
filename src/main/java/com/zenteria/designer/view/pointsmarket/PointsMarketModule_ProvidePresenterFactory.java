/*
 * Adapts PointsMarketModule.providePresenter() to a Factory bound to one module and to a static
 * helper. The component uses the helper each time the activity is injected, so the module is asked
 * anew every time.
 */
package com.zenteria.designer.view.pointsmarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsMarketModule_ProvidePresenterFactory implements Factory<PointsMarketContact.Presenter> {
  private final PointsMarketModule module;

  public PointsMarketModule_ProvidePresenterFactory(PointsMarketModule module) {
    this.module = module;
  }

  @Override
  public PointsMarketContact.Presenter get() {
    return providePresenter(module);
  }

  public static PointsMarketModule_ProvidePresenterFactory create(PointsMarketModule module) {
    return new PointsMarketModule_ProvidePresenterFactory(module);
  }

  public static PointsMarketContact.Presenter providePresenter(PointsMarketModule instance) {
    // Throws on a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}

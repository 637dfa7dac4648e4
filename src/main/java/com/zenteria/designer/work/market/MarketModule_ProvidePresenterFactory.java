/*
 * Creates a MarketPresenter from a MarketModule together with a MarketContract.View and a
 * MarketModel. get resolves the two stored providers on every call and forwards the results. The
 * component bypasses the providers and passes values straight to the static providePresenter.
 */
package com.zenteria.designer.work.market;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketModule_ProvidePresenterFactory implements Factory<MarketPresenter> {
  private final MarketModule module;

  private final Provider<MarketContract.View> viewProvider;

  private final Provider<MarketModel> modelProvider;

  public MarketModule_ProvidePresenterFactory(MarketModule module,
      Provider<MarketContract.View> viewProvider, Provider<MarketModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketPresenter get() {
    // View is taken from its provider before the model.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static MarketModule_ProvidePresenterFactory create(MarketModule module,
      Provider<MarketContract.View> viewProvider, Provider<MarketModel> modelProvider) {
    return new MarketModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static MarketPresenter providePresenter(MarketModule instance, MarketContract.View view,
      MarketModel model) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

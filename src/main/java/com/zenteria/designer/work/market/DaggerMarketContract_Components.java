/*
 * Wires the market screen: the Builder requires a MarketModule, and inject sets a MarketPresenter
 * on a MarketFragment. The presenter is built from a view and a model that the module supplies on
 * each injection, so the component holds only the module and caches nothing.
 */
package com.zenteria.designer.work.market;

import dagger.internal.Preconditions;

public final class DaggerMarketContract_Components implements MarketContract.Components {
  private final MarketModule marketModule;

  private DaggerMarketContract_Components(MarketModule marketModuleParam) {
    this.marketModule = marketModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MarketPresenter getMarketPresenter() {
    // Arguments go in the order module, view, model, matching providePresenter.
    return MarketModule_ProvidePresenterFactory.providePresenter(marketModule, MarketModule_ProvideViewFactory.provideView(marketModule), MarketModule_ProvideModelFactory.provideModel(marketModule));
  }

  @Override
  public void inject(MarketFragment fragment) {
    injectMarketFragment(fragment);
  }

  private MarketFragment injectMarketFragment(MarketFragment instance) {
    MarketFragment_MembersInjector.injectPresenter(instance, getMarketPresenter());
    return instance;
  }

  public static final class Builder {
    private MarketModule marketModule;

    private Builder() {
    }

    public Builder marketModule(MarketModule marketModuleParam) {
      this.marketModule = Preconditions.checkNotNull(marketModuleParam);
      return this;
    }

    public MarketContract.Components build() {
      // Throws IllegalStateException if marketModule(...) was not called.
      Preconditions.checkBuilderRequirement(marketModule, MarketModule.class);
      return new DaggerMarketContract_Components(marketModule);
    }
  }
}

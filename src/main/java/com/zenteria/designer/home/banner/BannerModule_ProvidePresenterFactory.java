/*
 * Supplies BannerPresenter objects by passing a view and a model to BannerModule.providePresenter.
 * get() draws both from the stored Providers on every call, view first and then model. The static
 * providePresenter takes ready objects, and the banner component calls it that way.
 */
package com.zenteria.designer.home.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvidePresenterFactory implements Factory<BannerPresenter> {
  private final BannerModule module;

  private final Provider<BannerContract.View> viewProvider;

  private final Provider<BannerModel> modelProvider;

  public BannerModule_ProvidePresenterFactory(BannerModule module,
      Provider<BannerContract.View> viewProvider, Provider<BannerModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BannerPresenter get() {
    // Both providers are asked on each call, so presenters obtained here share no view or model.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static BannerModule_ProvidePresenterFactory create(BannerModule module,
      Provider<BannerContract.View> viewProvider, Provider<BannerModel> modelProvider) {
    return new BannerModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static BannerPresenter providePresenter(BannerModule instance, BannerContract.View view,
      BannerModel model) {
    // A null presenter from the module makes this throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

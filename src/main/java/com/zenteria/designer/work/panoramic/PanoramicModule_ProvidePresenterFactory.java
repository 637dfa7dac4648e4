/*
 * Wraps PanoramicModule.providePresenter(view, model) as a Dagger Factory. The instance route
 * pulls a view and a model from two Providers on every get(). The static providePresenter takes
 * them ready-made, which is the form the panoramic component uses. Either way, a null presenter
 * from the module becomes an exception.
 */
package com.zenteria.designer.work.panoramic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PanoramicModule_ProvidePresenterFactory implements Factory<PanoramicPresenter> {
  private final PanoramicModule module;

  private final Provider<PanoramicContract.View> viewProvider;

  private final Provider<PanoramicModel> modelProvider;

  public PanoramicModule_ProvidePresenterFactory(PanoramicModule module,
      Provider<PanoramicContract.View> viewProvider, Provider<PanoramicModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PanoramicPresenter get() {
    // The view is fetched before the model, so any side effects of those Providers happen in that
    // order.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static PanoramicModule_ProvidePresenterFactory create(PanoramicModule module,
      Provider<PanoramicContract.View> viewProvider, Provider<PanoramicModel> modelProvider) {
    return new PanoramicModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static PanoramicPresenter providePresenter(PanoramicModule instance,
      PanoramicContract.View view, PanoramicModel model) {
    // The module receives the view and model exactly as passed, and only its result is
    // null-checked.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

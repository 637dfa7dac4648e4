/*
 * Exposes RookieModule.providePresenter(view, model) as a Factory. get() pulls a view and a model
 * from the two stored Providers and passes them, with the module, to the static providePresenter.
 * The component also calls that static method directly, with a view and model it has already
 * obtained.
 */
package com.zenteria.designer.course.rookie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RookieModule_ProvidePresenterFactory implements Factory<RookiePresenter> {
  private final RookieModule module;

  private final Provider<RookieContract.View> viewProvider;

  private final Provider<RookieModel> modelProvider;

  public RookieModule_ProvidePresenterFactory(RookieModule module,
      Provider<RookieContract.View> viewProvider, Provider<RookieModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RookiePresenter get() {
    // The view Provider is queried before the model Provider, because Java evaluates arguments
    // left to right.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static RookieModule_ProvidePresenterFactory create(RookieModule module,
      Provider<RookieContract.View> viewProvider, Provider<RookieModel> modelProvider) {
    return new RookieModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static RookiePresenter providePresenter(RookieModule instance,
      RookieContract.View view, RookieModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

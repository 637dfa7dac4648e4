/*
 * Builds a CustomEditPresenter by passing a view, a model and a scheme id string, each drawn from
 * its own provider, to CustomEditModule.providePresenter. The component skips the providers and
 * calls the static providePresenter with values it got from the sibling factories.
 */
package com.zenteria.designer.work.edit.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomEditModule_ProvidePresenterFactory implements Factory<CustomEditPresenter> {
  private final CustomEditModule module;

  private final Provider<CustomEditContract.View> viewProvider;

  private final Provider<CustomEditModel> modelProvider;

  /**
   * Supplies the scheme id string that the module receives as its third argument.
   */
  private final Provider<String> schemeIdProvider;

  public CustomEditModule_ProvidePresenterFactory(CustomEditModule module,
      Provider<CustomEditContract.View> viewProvider, Provider<CustomEditModel> modelProvider,
      Provider<String> schemeIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.schemeIdProvider = schemeIdProvider;
  }

  @Override
  public CustomEditPresenter get() {
    // Providers are queried in argument order, view then model then scheme id, and each get makes
    // fresh requests.
    return providePresenter(module, viewProvider.get(), modelProvider.get(), schemeIdProvider.get());
  }

  public static CustomEditModule_ProvidePresenterFactory create(CustomEditModule module,
      Provider<CustomEditContract.View> viewProvider, Provider<CustomEditModel> modelProvider,
      Provider<String> schemeIdProvider) {
    return new CustomEditModule_ProvidePresenterFactory(module, viewProvider, modelProvider, schemeIdProvider);
  }

  public static CustomEditPresenter providePresenter(CustomEditModule module,
      CustomEditContract.View view, CustomEditModel model, String schemeId) {
    // A null presenter throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(view, model, schemeId));
  }
}

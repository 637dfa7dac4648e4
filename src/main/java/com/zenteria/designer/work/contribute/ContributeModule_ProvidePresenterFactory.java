/*
 * Builds a ContributePresenter by resolving a view and a model and handing both to
 * ContributeModule.providePresenter. The component calls the static providePresenter directly with
 * arguments it has already built, while get serves callers that hold only providers.
 */
package com.zenteria.designer.work.contribute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContributeModule_ProvidePresenterFactory implements Factory<ContributePresenter> {
  private final ContributeModule module;

  private final Provider<ContributeContract.View> viewProvider;

  private final Provider<ContributeModel> modelProvider;

  public ContributeModule_ProvidePresenterFactory(ContributeModule module,
      Provider<ContributeContract.View> viewProvider, Provider<ContributeModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContributePresenter get() {
    // The view is fetched before the model, so any side effects of those providers run in that
    // order on every get.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ContributeModule_ProvidePresenterFactory create(ContributeModule module,
      Provider<ContributeContract.View> viewProvider, Provider<ContributeModel> modelProvider) {
    return new ContributeModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ContributePresenter providePresenter(ContributeModule module,
      ContributeContract.View view, ContributeModel model) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(view, model));
  }
}

/*
 * Supplies the search presenter from the module's presenter method, which takes a view and a
 * model. The instance form holds providers for both and pulls one of each on every get, view
 * first. The static form takes already built values, as the component does, and a null presenter
 * from the module fails the null check.
 */
package com.zenteria.designer.solution.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionSearchModule_ProvidePresenterFactory implements Factory<SolutionSearchPresenter> {
  private final SolutionSearchModule module;

  private final Provider<SolutionSearchContract.View> viewProvider;

  private final Provider<SolutionSearchModel> modelProvider;

  public SolutionSearchModule_ProvidePresenterFactory(SolutionSearchModule module,
      Provider<SolutionSearchContract.View> viewProvider,
      Provider<SolutionSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SolutionSearchPresenter get() {
    // Each get pulls a fresh view and model instead of reusing earlier ones, so repeated calls
    // share them only if the providers return shared objects.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SolutionSearchModule_ProvidePresenterFactory create(SolutionSearchModule module,
      Provider<SolutionSearchContract.View> viewProvider,
      Provider<SolutionSearchModel> modelProvider) {
    return new SolutionSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static SolutionSearchPresenter providePresenter(SolutionSearchModule instance,
      SolutionSearchContract.View view, SolutionSearchModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

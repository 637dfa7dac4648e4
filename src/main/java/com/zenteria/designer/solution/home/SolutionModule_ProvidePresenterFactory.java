/*
 * Makes a SolutionPresenter from a SolutionModule together with a view and a model. The Factory
 * form holds providers and resolves both values on each get(). The static providePresenter takes
 * values that are already resolved, which is how the component calls it.
 */
package com.zenteria.designer.solution.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionModule_ProvidePresenterFactory implements Factory<SolutionPresenter> {
  private final SolutionModule module;

  private final Provider<SolutionContract.View> viewProvider;

  private final Provider<SolutionModel> modelProvider;

  public SolutionModule_ProvidePresenterFactory(SolutionModule module,
      Provider<SolutionContract.View> viewProvider, Provider<SolutionModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SolutionPresenter get() {
    // The view is fetched before the model, and each get() calls the module again rather than
    // reusing an earlier presenter.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SolutionModule_ProvidePresenterFactory create(SolutionModule module,
      Provider<SolutionContract.View> viewProvider, Provider<SolutionModel> modelProvider) {
    return new SolutionModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static SolutionPresenter providePresenter(SolutionModule instance,
      SolutionContract.View view, SolutionModel model) {
    // The view and model are passed through unchecked; only the returned presenter is
    // null-checked.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

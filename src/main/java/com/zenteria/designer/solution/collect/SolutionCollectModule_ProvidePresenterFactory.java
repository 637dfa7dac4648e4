/*
 * Builds a SolutionCollectPresenter from the module plus a model and a view. The Factory form
 * holds providers for both and resolves them on each get(). The static form takes ready values and
 * is what the component uses. Both forms reach the module's providePresenter(model, view).
 */
package com.zenteria.designer.solution.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionCollectModule_ProvidePresenterFactory implements Factory<SolutionCollectPresenter> {
  private final SolutionCollectModule module;

  private final Provider<SolutionCollectModel> modelProvider;

  /**
   * The view the presenter receives comes from this provider, not from the fragment being
   * injected.
   */
  private final Provider<SolutionCollectContract.View> viewProvider;

  public SolutionCollectModule_ProvidePresenterFactory(SolutionCollectModule module,
      Provider<SolutionCollectModel> modelProvider,
      Provider<SolutionCollectContract.View> viewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override 
  public SolutionCollectPresenter get() {
    // Both providers are called on every get(), model first and then view, so each presenter
    // receives the values current at that moment.
    return providePresenter(module, modelProvider.get(), viewProvider.get());
  }

  public static SolutionCollectModule_ProvidePresenterFactory create(SolutionCollectModule module,
      Provider<SolutionCollectModel> modelProvider,
      Provider<SolutionCollectContract.View> viewProvider) {
    return new SolutionCollectModule_ProvidePresenterFactory(module, modelProvider, viewProvider);
  }

  public static SolutionCollectPresenter providePresenter(SolutionCollectModule instance,
      SolutionCollectModel model, SolutionCollectContract.View view) {
    // If the module returns a null presenter, this throws instead of letting the fragment's field
    // be set to null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model, view));
  }
}

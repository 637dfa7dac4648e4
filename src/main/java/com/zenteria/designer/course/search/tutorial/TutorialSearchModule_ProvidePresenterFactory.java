/*
 * Produces a TutorialSearchPresenter by passing a view and a model to the module's
 * providePresenter and rejecting a null result. The instance get resolves both arguments from its
 * providers on each call. The static providePresenter accepts values already resolved and is the
 * form the component uses.
 */
package com.zenteria.designer.course.search.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialSearchModule_ProvidePresenterFactory implements Factory<TutorialSearchPresenter> {
  private final TutorialSearchModule module;

  private final Provider<TutorialSearchContract.View> viewProvider;

  private final Provider<TutorialSearchModel> modelProvider;

  public TutorialSearchModule_ProvidePresenterFactory(TutorialSearchModule module,
      Provider<TutorialSearchContract.View> viewProvider,
      Provider<TutorialSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TutorialSearchPresenter get() {
    // The view provider is called first, then the model provider, each on every get, since
    // arguments are evaluated left to right.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static TutorialSearchModule_ProvidePresenterFactory create(TutorialSearchModule module,
      Provider<TutorialSearchContract.View> viewProvider,
      Provider<TutorialSearchModel> modelProvider) {
    return new TutorialSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static TutorialSearchPresenter providePresenter(TutorialSearchModule instance,
      TutorialSearchContract.View view, TutorialSearchModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

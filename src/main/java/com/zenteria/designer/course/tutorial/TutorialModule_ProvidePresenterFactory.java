/*
 * Builds a TutorialPresenter by passing a TutorialContract.View and a TutorialModel into the
 * module's providePresenter. The Factory form reads both inputs from its providers on every get,
 * view first then model. The static form takes values the tutorial component has already obtained.
 */
package com.zenteria.designer.course.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialModule_ProvidePresenterFactory implements Factory<TutorialPresenter> {
  private final TutorialModule module;

  private final Provider<TutorialContract.View> viewProvider;

  private final Provider<TutorialModel> modelProvider;

  public TutorialModule_ProvidePresenterFactory(TutorialModule module,
      Provider<TutorialContract.View> viewProvider, Provider<TutorialModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TutorialPresenter get() {
    // Both providers are asked again on each call, so this factory caches neither the presenter
    // nor its inputs.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static TutorialModule_ProvidePresenterFactory create(TutorialModule module,
      Provider<TutorialContract.View> viewProvider, Provider<TutorialModel> modelProvider) {
    return new TutorialModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  // Only the module's result is checked: a null presenter throws NullPointerException, while view
  // and model pass through unchecked.
  public static TutorialPresenter providePresenter(TutorialModule instance,
      TutorialContract.View view, TutorialModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

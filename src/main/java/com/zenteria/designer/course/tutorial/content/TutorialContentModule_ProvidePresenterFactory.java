/*
 * Exposes TutorialContentModule.providePresenter as a Dagger Factory whose view and model inputs
 * come from two Providers. The component skips this object and calls the static providePresenter
 * with values it already holds. get instead pulls a fresh view and model from the providers and
 * passes them on.
 */
package com.zenteria.designer.course.tutorial.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialContentModule_ProvidePresenterFactory implements Factory<TutorialContentPresenter> {
  private final TutorialContentModule module;

  private final Provider<TutorialContentContract.View> viewProvider;

  private final Provider<TutorialContentModel> modelProvider;

  public TutorialContentModule_ProvidePresenterFactory(TutorialContentModule module,
      Provider<TutorialContentContract.View> viewProvider,
      Provider<TutorialContentModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TutorialContentPresenter get() {
    // viewProvider is read before modelProvider because Java evaluates arguments left to right.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static TutorialContentModule_ProvidePresenterFactory create(TutorialContentModule module,
      Provider<TutorialContentContract.View> viewProvider,
      Provider<TutorialContentModel> modelProvider) {
    return new TutorialContentModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static TutorialContentPresenter providePresenter(TutorialContentModule instance,
      TutorialContentContract.View view, TutorialContentModel model) {
    // A null presenter from the module fails here rather than reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

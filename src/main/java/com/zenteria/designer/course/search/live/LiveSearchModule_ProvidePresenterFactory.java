/*
 * Presents LiveSearchModule.providePresenter(view, model) as a Factory. get() takes a view from
 * viewProvider and then a model from modelProvider, and hands both with the module to the static
 * providePresenter. The component bypasses the factory and calls that static method with a view
 * and model it already has.
 */
package com.zenteria.designer.course.search.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveSearchModule_ProvidePresenterFactory implements Factory<LiveSearchPresenter> {
  private final LiveSearchModule module;

  private final Provider<LiveSearchContract.View> viewProvider;

  private final Provider<LiveSearchModel> modelProvider;

  public LiveSearchModule_ProvidePresenterFactory(LiveSearchModule module,
      Provider<LiveSearchContract.View> viewProvider, Provider<LiveSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveSearchPresenter get() {
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static LiveSearchModule_ProvidePresenterFactory create(LiveSearchModule module,
      Provider<LiveSearchContract.View> viewProvider, Provider<LiveSearchModel> modelProvider) {
    return new LiveSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static LiveSearchPresenter providePresenter(LiveSearchModule instance,
      LiveSearchContract.View view, LiveSearchModel model) {
    // Throws if the module returns null, so a successful call always yields a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

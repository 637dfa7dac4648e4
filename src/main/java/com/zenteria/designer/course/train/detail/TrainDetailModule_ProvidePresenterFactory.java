/*
 * Builds a TrainDetailContact.Presenter by handing a view and a TrainDetailModel to the module's
 * providePresenter. As a Factory it reads both inputs from its providers on every get, view first.
 * The static form takes values the caller already holds, which is the path the detail component
 * uses.
 */
package com.zenteria.designer.course.train.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainDetailModule_ProvidePresenterFactory implements Factory<TrainDetailContact.Presenter> {
  private final TrainDetailModule module;

  private final Provider<TrainDetailContact.View> viewProvider;

  private final Provider<TrainDetailModel> modelProvider;

  public TrainDetailModule_ProvidePresenterFactory(TrainDetailModule module,
      Provider<TrainDetailContact.View> viewProvider, Provider<TrainDetailModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  // Both providers are consulted on each call, so repeated get calls produce presenters built from
  // whatever the providers return at that moment.
  @Override
  public TrainDetailContact.Presenter get() {
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static TrainDetailModule_ProvidePresenterFactory create(TrainDetailModule module,
      Provider<TrainDetailContact.View> viewProvider, Provider<TrainDetailModel> modelProvider) {
    return new TrainDetailModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  // Only the returned presenter is null-checked; a null view or model reaches the module
  // unchanged.
  public static TrainDetailContact.Presenter providePresenter(TrainDetailModule instance,
      TrainDetailContact.View view, TrainDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

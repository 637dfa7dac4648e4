/*
 * Builds a CourseLivePresenter by resolving a view and a model from their providers and passing
 * both to CourseLiveModule.providePresenter. Each get call asks both providers and the module
 * again, so whether the view, model or presenter are shared depends only on those providers and
 * the module. A null presenter from the module throws instead of being returned.
 */
package com.zenteria.designer.course.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseLiveModule_ProvidePresenterFactory implements Factory<CourseLivePresenter> {
  private final CourseLiveModule module;

  private final Provider<CourseLiveContract.View> viewProvider;

  private final Provider<CourseLiveModel> modelProvider;

  public CourseLiveModule_ProvidePresenterFactory(CourseLiveModule module,
      Provider<CourseLiveContract.View> viewProvider, Provider<CourseLiveModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseLivePresenter get() {
    // Java evaluates arguments left to right, so the view is fetched before the model, and a
    // failing view provider means the model is never requested.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CourseLiveModule_ProvidePresenterFactory create(CourseLiveModule module,
      Provider<CourseLiveContract.View> viewProvider, Provider<CourseLiveModel> modelProvider) {
    return new CourseLiveModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static CourseLivePresenter providePresenter(CourseLiveModule instance,
      CourseLiveContract.View view, CourseLiveModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

/*
 * Builds a CourseCollectPresenter by giving a view and a model to the module's providePresenter.
 * The instance path, get, first takes both values from their providers. The static
 * providePresenter lets a component pass values it already holds. Both paths check the module's
 * result for null.
 */
package com.zenteria.designer.course.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseCollectModule_ProvidePresenterFactory implements Factory<CourseCollectPresenter> {
  private final CourseCollectModule module;

  private final Provider<CourseCollectContract.View> viewProvider;

  private final Provider<CourseCollectModel> modelProvider;

  public CourseCollectModule_ProvidePresenterFactory(CourseCollectModule module,
      Provider<CourseCollectContract.View> viewProvider,
      Provider<CourseCollectModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseCollectPresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider, and both are asked again on every get.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CourseCollectModule_ProvidePresenterFactory create(CourseCollectModule module,
      Provider<CourseCollectContract.View> viewProvider,
      Provider<CourseCollectModel> modelProvider) {
    return new CourseCollectModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static CourseCollectPresenter providePresenter(CourseCollectModule instance,
      CourseCollectContract.View view, CourseCollectModel model) {
    // Throws a NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

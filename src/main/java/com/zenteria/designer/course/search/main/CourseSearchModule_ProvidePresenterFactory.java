/*
 * Builds a CourseSearchPresenter by resolving a view and a model and passing both to the module's
 * providePresenter, which must not return null. get pulls new values from the two providers on
 * each call. The static providePresenter takes arguments already resolved, and the component uses
 * that form.
 */
package com.zenteria.designer.course.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseSearchModule_ProvidePresenterFactory implements Factory<CourseSearchPresenter> {
  private final CourseSearchModule module;

  private final Provider<CourseSearchContract.View> viewProvider;

  private final Provider<CourseSearchModel> modelProvider;

  public CourseSearchModule_ProvidePresenterFactory(CourseSearchModule module,
      Provider<CourseSearchContract.View> viewProvider,
      Provider<CourseSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseSearchPresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider, and nothing is cached between calls.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CourseSearchModule_ProvidePresenterFactory create(CourseSearchModule module,
      Provider<CourseSearchContract.View> viewProvider,
      Provider<CourseSearchModel> modelProvider) {
    return new CourseSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static CourseSearchPresenter providePresenter(CourseSearchModule instance,
      CourseSearchContract.View view, CourseSearchModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

/*
 * Builds a CoursePresenter from a CourseModule plus a view and a model. get pulls the view and
 * model from their providers and passes all three to the static providePresenter.
 * DaggerCourseContract_Components calls that static method directly, with a view and model it
 * resolved from the same module.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvidePresenterFactory implements Factory<CoursePresenter> {
  private final CourseModule module;

  private final Provider<CourseContract.View> viewProvider;

  private final Provider<CourseModel> modelProvider;

  public CourseModule_ProvidePresenterFactory(
      CourseModule module,
      Provider<CourseContract.View> viewProvider,
      Provider<CourseModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoursePresenter get() {
    // The view provider is asked before the model provider because of left-to-right argument
    // evaluation. Every get call asks both again.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CourseModule_ProvidePresenterFactory create(
      CourseModule module,
      Provider<CourseContract.View> viewProvider,
      Provider<CourseModel> modelProvider) {
    return new CourseModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static CoursePresenter providePresenter(
      CourseModule instance, CourseContract.View view, CourseModel model) {
    // A null presenter from the module throws here instead of being stored in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

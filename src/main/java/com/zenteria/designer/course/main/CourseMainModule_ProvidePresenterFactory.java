/*
 * Builds a CourseMainPresenter from a view and a model, each resolved through its own provider and
 * passed to CourseMainModule.providePresenter. Every get call repeats all three lookups, so
 * sharing of any of these objects is decided by the providers and the module. A null result from
 * the module throws rather than being returned.
 */
package com.zenteria.designer.course.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseMainModule_ProvidePresenterFactory implements Factory<CourseMainPresenter> {
  private final CourseMainModule module;

  private final Provider<CourseMainContract.View> viewProvider;

  private final Provider<CourseMainModel> modelProvider;

  public CourseMainModule_ProvidePresenterFactory(CourseMainModule module,
      Provider<CourseMainContract.View> viewProvider, Provider<CourseMainModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseMainPresenter get() {
    // The view provider is called before the model provider, because arguments are evaluated left
    // to right; if the view lookup throws, no model is requested.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CourseMainModule_ProvidePresenterFactory create(CourseMainModule module,
      Provider<CourseMainContract.View> viewProvider, Provider<CourseMainModel> modelProvider) {
    return new CourseMainModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static CourseMainPresenter providePresenter(CourseMainModule instance,
      CourseMainContract.View view, CourseMainModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

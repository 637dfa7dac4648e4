/*
 * Builds a CourseOrderContract.Presenter by resolving a view and a model from their providers and
 * passing both to CourseOrderModule.providePresenter. Each get call repeats every lookup, so any
 * sharing of view, model or presenter comes only from the providers and the module. A null
 * presenter from the module throws rather than reaching the caller.
 */
package com.zenteria.designer.course.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseOrderModule_ProvidePresenterFactory implements Factory<CourseOrderContract.Presenter> {
  private final CourseOrderModule module;

  private final Provider<CourseOrderContract.View> viewProvider;

  private final Provider<CourseOrderModel> modelProvider;

  public CourseOrderModule_ProvidePresenterFactory(CourseOrderModule module,
      Provider<CourseOrderContract.View> viewProvider, Provider<CourseOrderModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseOrderContract.Presenter get() {
    // The view is resolved before the model, as arguments are evaluated left to right; a failure
    // in the view provider skips the model lookup.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CourseOrderModule_ProvidePresenterFactory create(CourseOrderModule module,
      Provider<CourseOrderContract.View> viewProvider, Provider<CourseOrderModel> modelProvider) {
    return new CourseOrderModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static CourseOrderContract.Presenter providePresenter(CourseOrderModule instance,
      CourseOrderContract.View view, CourseOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

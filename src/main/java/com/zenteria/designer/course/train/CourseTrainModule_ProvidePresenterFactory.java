/*
 * Creates a CourseTrainPresenter from a view and a model through the module's providePresenter and
 * refuses a null result. get resolves both from its providers on each call. The static
 * providePresenter takes resolved values and is what the component calls.
 */
package com.zenteria.designer.course.train;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseTrainModule_ProvidePresenterFactory implements Factory<CourseTrainPresenter> {
  private final CourseTrainModule module;

  private final Provider<CourseTrainContract.View> viewProvider;

  private final Provider<CourseTrainModel> modelProvider;

  public CourseTrainModule_ProvidePresenterFactory(CourseTrainModule module,
      Provider<CourseTrainContract.View> viewProvider,
      Provider<CourseTrainModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseTrainPresenter get() {
    // Because of left-to-right evaluation, the view is fetched before the model, and nothing is
    // reused across calls.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CourseTrainModule_ProvidePresenterFactory create(CourseTrainModule module,
      Provider<CourseTrainContract.View> viewProvider,
      Provider<CourseTrainModel> modelProvider) {
    return new CourseTrainModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static CourseTrainPresenter providePresenter(CourseTrainModule instance,
      CourseTrainContract.View view, CourseTrainModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}

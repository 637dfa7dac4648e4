/*
 * Builds the course detail presenter by handing a WebModel and a course detail View to
 * CourseDetailModule.providePresenter. get pulls both values from their providers on every call
 * and then delegates to the static providePresenter, which can also be called directly by code
 * that already holds a model and view.
 */
package com.zenteria.designer.course.detail.course;

import com.zenteria.designer.common.web.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvidePresenterFactory implements Factory<CourseDetailContract.Presenter> {
  private final CourseDetailModule module;

  private final Provider<WebModel> modelProvider;

  private final Provider<CourseDetailContract.View> viewProvider;

  public CourseDetailModule_ProvidePresenterFactory(CourseDetailModule module,
      Provider<WebModel> modelProvider, Provider<CourseDetailContract.View> viewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CourseDetailContract.Presenter get() {
    // The model is fetched before the view; neither provider is cached here, so any reuse comes
    // from how those providers were wrapped.
    return providePresenter(module, modelProvider.get(), viewProvider.get());
  }

  public static CourseDetailModule_ProvidePresenterFactory create(CourseDetailModule module,
      Provider<WebModel> modelProvider, Provider<CourseDetailContract.View> viewProvider) {
    return new CourseDetailModule_ProvidePresenterFactory(module, modelProvider, viewProvider);
  }

  public static CourseDetailContract.Presenter providePresenter(CourseDetailModule instance,
      WebModel model, CourseDetailContract.View view) {
    // A null return from the module is rejected with an exception instead of being handed to the
    // activities.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model, view));
  }
}

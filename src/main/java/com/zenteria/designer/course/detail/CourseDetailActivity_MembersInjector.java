/*
 * Fills the presenter field of a CourseDetailActivity. injectMembers takes a presenter from the
 * provider kept by the constructor or create, while the static injectPresenter accepts one
 * directly; the course detail component uses the static path.
 */
package com.zenteria.designer.course.detail;

import com.zenteria.designer.course.detail.course.CourseDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailContract.Presenter> presenterProvider;

  public CourseDetailActivity_MembersInjector(
      Provider<CourseDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseDetailContract.Presenter> presenterProvider) {
    return new CourseDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // A provider that is not memoized would give every injected activity its own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseDetailActivity instance,
      CourseDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

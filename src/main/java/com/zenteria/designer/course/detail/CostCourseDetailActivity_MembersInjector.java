/*
 * Sets the presenter field of a CostCourseDetailActivity, following Dagger's MembersInjector
 * contract. Callers either hold an instance made by create and call injectMembers, which reads the
 * stored provider, or pass a presenter straight to the static injectPresenter, as the course
 * detail component does.
 */
package com.zenteria.designer.course.detail;

import com.zenteria.designer.course.detail.course.CourseDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostCourseDetailActivity_MembersInjector implements MembersInjector<CostCourseDetailActivity> {
  private final Provider<CourseDetailContract.Presenter> presenterProvider;

  public CostCourseDetailActivity_MembersInjector(
      Provider<CourseDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CostCourseDetailActivity> create(
      Provider<CourseDetailContract.Presenter> presenterProvider) {
    return new CostCourseDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CostCourseDetailActivity instance) {
    // Each call asks the provider again, so whether two injections share a presenter depends on
    // the provider supplied.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CostCourseDetailActivity instance,
      CourseDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

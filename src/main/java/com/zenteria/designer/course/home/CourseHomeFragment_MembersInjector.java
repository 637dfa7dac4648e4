/*
 * Assigns the mPresenter field of a CourseHomeFragment, typed as the CourseHomeContact.Presenter
 * interface rather than a concrete class. injectMembers takes the value from a stored Provider.
 * The static injectMPresenter takes it as an argument and is what
 * DaggerCourseHomeContact_CourseHomeComponent calls.
 */
package com.zenteria.designer.course.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHomeFragment_MembersInjector
    implements MembersInjector<CourseHomeFragment> {
  private final Provider<CourseHomeContact.Presenter> mPresenterProvider;

  public CourseHomeFragment_MembersInjector(
      Provider<CourseHomeContact.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseHomeFragment> create(
      Provider<CourseHomeContact.Presenter> mPresenterProvider) {
    return new CourseHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseHomeFragment instance) {
    // One provider lookup per call, so repeated injection follows whatever that provider returns
    // each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CourseHomeFragment instance, CourseHomeContact.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

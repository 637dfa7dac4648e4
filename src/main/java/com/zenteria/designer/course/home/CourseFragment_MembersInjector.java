/*
 * Assigns the presenter field of a CourseFragment. injectMembers takes the value from a stored
 * Provider, and the static injectPresenter takes it as an argument, which is the path
 * DaggerCourseContract_Components takes.
 */
package com.zenteria.designer.course.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<CoursePresenter> presenterProvider;

  public CourseFragment_MembersInjector(Provider<CoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseFragment> create(Provider<CoursePresenter> presenterProvider) {
    return new CourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // The provider is asked once per call, so injecting twice may leave the fragment holding a
    // different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseFragment instance, CoursePresenter presenter) {
    instance.presenter = presenter;
  }
}

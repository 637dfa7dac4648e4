/*
 * Sets the presenter field of a CourseSearchFragment that already exists. injectMembers takes the
 * presenter from a Provider, while the static injectPresenter takes one the caller has already
 * built.
 */
package com.zenteria.designer.course.search.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchFragment_MembersInjector implements MembersInjector<CourseSearchFragment> {
  private final Provider<CourseSearchPresenter> presenterProvider;

  public CourseSearchFragment_MembersInjector(Provider<CourseSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseSearchFragment> create(
      Provider<CourseSearchPresenter> presenterProvider) {
    return new CourseSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseSearchFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter is up to that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseSearchFragment instance,
      CourseSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets a CourseMainFragment's presenter field. injectMembers pulls a fresh presenter from its
 * provider on each call, while the main component calls the static injectPresenter directly with a
 * presenter it built without a provider.
 */
package com.zenteria.designer.course.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMainFragment_MembersInjector implements MembersInjector<CourseMainFragment> {
  private final Provider<CourseMainPresenter> presenterProvider;

  public CourseMainFragment_MembersInjector(Provider<CourseMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseMainFragment> create(
      Provider<CourseMainPresenter> presenterProvider) {
    return new CourseMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseMainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseMainFragment instance, CourseMainPresenter presenter) {
    instance.presenter = presenter;
  }
}

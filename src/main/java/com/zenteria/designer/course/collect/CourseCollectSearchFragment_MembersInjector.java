/*
 * Puts a CourseCollectPresenter into a CourseCollectSearchFragment's presenter field.
 * injectMembers takes a new value from its provider on each call, and the static injectPresenter
 * accepts one the caller built.
 */
package com.zenteria.designer.course.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCollectSearchFragment_MembersInjector implements MembersInjector<CourseCollectSearchFragment> {
  private final Provider<CourseCollectPresenter> presenterProvider;

  public CourseCollectSearchFragment_MembersInjector(
      Provider<CourseCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseCollectSearchFragment> create(
      Provider<CourseCollectPresenter> presenterProvider) {
    return new CourseCollectSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseCollectSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseCollectSearchFragment instance,
      CourseCollectPresenter presenter) {
    // Assigns the field directly, so the field must stay visible to this package for the
    // assignment to compile.
    instance.presenter = presenter;
  }
}

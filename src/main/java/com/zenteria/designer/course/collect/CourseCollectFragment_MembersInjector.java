/*
 * Puts a CourseCollectPresenter into a CourseCollectFragment's presenter field. injectMembers
 * takes a new value from the stored provider on each call, while the static injectPresenter takes
 * a presenter the caller has already built.
 */
package com.zenteria.designer.course.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCollectFragment_MembersInjector implements MembersInjector<CourseCollectFragment> {
  private final Provider<CourseCollectPresenter> presenterProvider;

  public CourseCollectFragment_MembersInjector(Provider<CourseCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseCollectFragment> create(
      Provider<CourseCollectPresenter> presenterProvider) {
    return new CourseCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseCollectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseCollectFragment instance,
      CourseCollectPresenter presenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.presenter = presenter;
  }
}

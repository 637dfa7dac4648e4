/*
 * Stores a CourseTrainPresenter in the presenter field of an existing CourseTrainFragment.
 * injectMembers fetches it from a Provider, and the static injectPresenter takes one already
 * built.
 */
package com.zenteria.designer.course.train;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTrainFragment_MembersInjector implements MembersInjector<CourseTrainFragment> {
  private final Provider<CourseTrainPresenter> presenterProvider;

  public CourseTrainFragment_MembersInjector(Provider<CourseTrainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseTrainFragment> create(
      Provider<CourseTrainPresenter> presenterProvider) {
    return new CourseTrainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseTrainFragment instance) {
    // A new provider call happens per fragment, so sharing depends only on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseTrainFragment instance,
      CourseTrainPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets a CourseLiveFragment's presenter field. The instance form asks its provider for a presenter
 * on every injectMembers call, while the live component skips the provider and calls the static
 * injectPresenter with a presenter it built itself.
 */
package com.zenteria.designer.course.live;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseLiveFragment_MembersInjector implements MembersInjector<CourseLiveFragment> {
  private final Provider<CourseLivePresenter> presenterProvider;

  public CourseLiveFragment_MembersInjector(Provider<CourseLivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseLiveFragment> create(
      Provider<CourseLivePresenter> presenterProvider) {
    return new CourseLiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseLiveFragment instance) {
    // The provider is asked once per call, so injecting twice may replace the fragment's presenter
    // with a different object.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseLiveFragment instance, CourseLivePresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Assigns LiveSearchFragment's presenter field. The static injectPresenter takes a ready
 * presenter, as the component does, while injectMembers obtains one from the Provider passed to
 * the constructor.
 */
package com.zenteria.designer.course.search.live;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSearchFragment_MembersInjector implements MembersInjector<LiveSearchFragment> {
  private final Provider<LiveSearchPresenter> presenterProvider;

  public LiveSearchFragment_MembersInjector(Provider<LiveSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveSearchFragment> create(
      Provider<LiveSearchPresenter> presenterProvider) {
    return new LiveSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveSearchFragment instance) {
    // Each injection calls get() once, so whether fragments share a presenter is up to the
    // Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveSearchFragment instance,
      LiveSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}

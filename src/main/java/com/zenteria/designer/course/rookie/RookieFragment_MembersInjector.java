/*
 * Sets a RookieFragment's presenter field in one of two ways: directly through the static
 * injectPresenter, or through injectMembers with a presenter fetched from the Provider given at
 * construction.
 */
package com.zenteria.designer.course.rookie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RookieFragment_MembersInjector implements MembersInjector<RookieFragment> {
  private final Provider<RookiePresenter> presenterProvider;

  public RookieFragment_MembersInjector(Provider<RookiePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RookieFragment> create(
      Provider<RookiePresenter> presenterProvider) {
    return new RookieFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RookieFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter depends entirely
    // on that Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RookieFragment instance, RookiePresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets HomeFragment2's presenter field, either directly through the static injectPresenter or
 * through injectMembers, which pulls a HomePresenter from the Provider given at creation.
 */
package com.zenteria.designer.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment2_MembersInjector implements MembersInjector<HomeFragment2> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment2_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment2> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment2 instance) {
    // Provider.get() runs on every call, so injecting again may replace the presenter with a new
    // one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment2 instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}

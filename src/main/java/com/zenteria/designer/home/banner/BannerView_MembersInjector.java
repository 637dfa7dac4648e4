/*
 * Sets BannerView's presenter field, either directly through the static injectPresenter or through
 * injectMembers, which pulls a BannerPresenter from the Provider given at creation.
 */
package com.zenteria.designer.home.banner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerView_MembersInjector implements MembersInjector<BannerView> {
  private final Provider<BannerPresenter> presenterProvider;

  public BannerView_MembersInjector(Provider<BannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerView> create(Provider<BannerPresenter> presenterProvider) {
    return new BannerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BannerView instance) {
    // Provider.get() runs on every call, so injecting again may replace the presenter with a new
    // one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BannerView instance, BannerPresenter presenter) {
    instance.presenter = presenter;
  }
}

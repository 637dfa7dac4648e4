/*
 * Sets the presenter field on a MarketFragment. injectMembers pulls a presenter from the stored
 * Provider on each call, while the component calls the static injectPresenter directly with one it
 * built.
 */
package com.zenteria.designer.work.market;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<MarketPresenter> presenterProvider;

  public MarketFragment_MembersInjector(Provider<MarketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketFragment> create(
      Provider<MarketPresenter> presenterProvider) {
    return new MarketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MarketFragment instance, MarketPresenter presenter) {
    // Field is written directly, so it cannot be private.
    instance.presenter = presenter;
  }
}

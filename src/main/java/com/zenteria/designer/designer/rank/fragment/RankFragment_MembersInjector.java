/*
 * Sets a RankFragment's presenter field in one of two ways: injectMembers asks a Provider, or the
 * component calls the static injectPresenter with a presenter it has already built.
 */
package com.zenteria.designer.designer.rank.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<RankPresenter> presenterProvider;

  public RankFragment_MembersInjector(Provider<RankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankFragment> create(Provider<RankPresenter> presenterProvider) {
    return new RankFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written without any check, so whatever presenter is passed, even null, replaces
   * the previous one.
   */
  public static void injectPresenter(RankFragment instance, RankPresenter presenter) {
    instance.presenter = presenter;
  }
}

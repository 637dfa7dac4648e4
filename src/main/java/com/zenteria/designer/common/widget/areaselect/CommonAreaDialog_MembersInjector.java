/*
 * Fills the mPresenter field of a CommonAreaDialog for Dagger. injectMembers asks the provider for
 * one presenter on every call and passes it to the static injectMPresenter.
 * DaggerCommonAreaComponent also calls injectMPresenter directly, without going through a
 * provider.
 */
package com.zenteria.designer.common.widget.areaselect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonAreaDialog_MembersInjector implements MembersInjector<CommonAreaDialog> {
  private final Provider<CommonAreaPresenter> mPresenterProvider;

  public CommonAreaDialog_MembersInjector(Provider<CommonAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonAreaDialog> create(
      Provider<CommonAreaPresenter> mPresenterProvider) {
    return new CommonAreaDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonAreaDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommonAreaDialog instance, CommonAreaPresenter mPresenter) {
    // This is a plain field write, so mPresenter must be at least package-visible for this to
    // compile.
    instance.mPresenter = mPresenter;
  }
}

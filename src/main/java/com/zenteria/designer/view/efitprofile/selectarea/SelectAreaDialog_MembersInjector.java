/*
 * Sets a SelectAreaDialog's mPresenter field in one of two ways: injectMembers takes the presenter
 * from the stored Provider, and the static injectMPresenter takes one the caller passes in.
 */
package com.zenteria.designer.view.efitprofile.selectarea;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAreaDialog_MembersInjector implements MembersInjector<SelectAreaDialog> {
  private final Provider<SelectAreaPresenter> mPresenterProvider;

  public SelectAreaDialog_MembersInjector(Provider<SelectAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectAreaDialog> create(
      Provider<SelectAreaPresenter> mPresenterProvider) {
    return new SelectAreaDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAreaDialog instance) {
    // The Provider is asked once per injection, so whether dialogs share a presenter depends on
    // that Provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectAreaDialog instance, SelectAreaPresenter mPresenter) {
    // Writes the field directly, so mPresenter must be visible within this package; no null check
    // is made here.
    instance.mPresenter = mPresenter;
  }
}

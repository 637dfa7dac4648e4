/*
 * Sets a ColumnFragment's presenter field from a Provider or from a passed value.
 * DaggerColumnContract_Components calls the static injectPresenter.
 */
package com.zenteria.designer.model.column;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnFragment_MembersInjector implements MembersInjector<ColumnFragment> {
  private final Provider<ColumnPresenter> presenterProvider;

  public ColumnFragment_MembersInjector(Provider<ColumnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ColumnFragment> create(Provider<ColumnPresenter> presenterProvider
  ) {
    return new ColumnFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ColumnFragment instance) {
    // Asks the provider again on every call, so repeated injection can replace the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ColumnFragment instance, ColumnPresenter presenter) {
    // A plain field write with no null check, so the field must stay visible within this package.
    instance.presenter = presenter;
  }
}

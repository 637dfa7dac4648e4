/*
 * Sets a ColumnFragment's presenter field. An instance pulls one presenter from its Provider on
 * each injectMembers call. The static injectPresenter lets a component pass a presenter it built
 * itself, and each call overwrites any earlier value.
 */
package com.zenteria.designer.course.column;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnFragment_MembersInjector implements MembersInjector<ColumnFragment> {
  private final Provider<ColumnPresenter> presenterProvider;

  public ColumnFragment_MembersInjector(Provider<ColumnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ColumnFragment> create(Provider<ColumnPresenter> presenterProvider) {
    return new ColumnFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ColumnFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ColumnFragment instance, ColumnPresenter presenter) {
    instance.presenter = presenter;
  }
}

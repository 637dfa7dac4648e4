/*
 * Puts a ColumnCollectPresenter into a ColumnCollectFragment's presenter field. injectMembers
 * takes a new value from the stored provider on each call, while the static injectPresenter
 * accepts a presenter the caller has already built.
 */
package com.zenteria.designer.course.collect.column;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnCollectFragment_MembersInjector implements MembersInjector<ColumnCollectFragment> {
  private final Provider<ColumnCollectPresenter> presenterProvider;

  public ColumnCollectFragment_MembersInjector(
      Provider<ColumnCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ColumnCollectFragment> create(
      Provider<ColumnCollectPresenter> presenterProvider) {
    return new ColumnCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ColumnCollectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ColumnCollectFragment instance,
      ColumnCollectPresenter presenter) {
    // The field is written directly, so it must stay visible to this package.
    instance.presenter = presenter;
  }
}

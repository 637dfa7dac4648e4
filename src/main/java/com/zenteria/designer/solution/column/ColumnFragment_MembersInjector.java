/*
 * Gives a ColumnFragment its presenter field by pulling one ColumnPresenter from a provider on
 * each injection. The static injectPresenter sets the field directly, so a component can use it
 * without building this injector.
 */
package com.zenteria.designer.solution.column;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnFragment_MembersInjector implements MembersInjector<ColumnFragment> {
  private final Provider<ColumnPresenter> presenterProvider;

  public ColumnFragment_MembersInjector(Provider<ColumnPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ColumnFragment> create(
      Provider<ColumnPresenter> presenterProvider) {
    return new ColumnFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ColumnFragment instance) {
    // The provider is asked again on every call, and nothing is cached here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ColumnFragment instance, ColumnPresenter presenter) {
    instance.presenter = presenter;
  }
}

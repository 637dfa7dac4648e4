/*
 * Sets a FieldFragment's presenter field in one of two ways: injectMembers takes the value from a
 * stored Provider, and the static injectPresenter takes it as an argument, which is the path
 * DaggerFieldContract_Components uses.
 */
package com.zenteria.designer.course.field;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldFragment_MembersInjector implements MembersInjector<FieldFragment> {
  private final Provider<FieldPresenter> presenterProvider;

  public FieldFragment_MembersInjector(Provider<FieldPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FieldFragment> create(Provider<FieldPresenter> presenterProvider) {
    return new FieldFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FieldFragment instance) {
    // The provider is asked once per call, so injecting the same fragment twice may assign a
    // different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FieldFragment instance, FieldPresenter presenter) {
    instance.presenter = presenter;
  }
}

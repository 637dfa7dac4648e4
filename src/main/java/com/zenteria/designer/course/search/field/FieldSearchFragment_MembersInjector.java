/*
 * Writes a presenter into FieldSearchFragment's presenter field. The component uses the static
 * injectPresenter with a presenter it built itself, while injectMembers fetches one from the
 * Provider stored at construction.
 */
package com.zenteria.designer.course.search.field;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldSearchFragment_MembersInjector implements MembersInjector<FieldSearchFragment> {
  private final Provider<FieldSearchPresenter> presenterProvider;

  public FieldSearchFragment_MembersInjector(Provider<FieldSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FieldSearchFragment> create(
      Provider<FieldSearchPresenter> presenterProvider) {
    return new FieldSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FieldSearchFragment instance) {
    // get() is called once per injection, so the Provider decides whether instances are shared
    // between fragments.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FieldSearchFragment instance,
      FieldSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}

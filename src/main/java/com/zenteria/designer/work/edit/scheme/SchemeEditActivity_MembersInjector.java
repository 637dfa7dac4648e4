/*
 * Puts a SchemeEditPresenter into a SchemeEditActivity's presenter field. The static
 * injectPresenter takes a presenter already built, and the scheme-edit component uses that path;
 * injectMembers instead fetches one from the held Provider.
 */
package com.zenteria.designer.work.edit.scheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchemeEditActivity_MembersInjector implements MembersInjector<SchemeEditActivity> {
  private final Provider<SchemeEditPresenter> presenterProvider;

  public SchemeEditActivity_MembersInjector(Provider<SchemeEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchemeEditActivity> create(
      Provider<SchemeEditPresenter> presenterProvider) {
    return new SchemeEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchemeEditActivity instance) {
    // The provider is asked on each call, so whether activities share a presenter depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SchemeEditActivity instance, SchemeEditPresenter presenter) {
    instance.presenter = presenter;
  }
}

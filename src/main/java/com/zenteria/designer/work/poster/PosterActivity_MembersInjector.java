/*
 * Sets a PosterPresenter on a PosterActivity's presenter field, taking it either from a stored
 * Provider or from a value passed in directly.
 */
package com.zenteria.designer.work.poster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterActivity_MembersInjector implements MembersInjector<PosterActivity> {
  private final Provider<PosterPresenter> presenterProvider;

  public PosterActivity_MembersInjector(Provider<PosterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PosterActivity> create(
      Provider<PosterPresenter> presenterProvider) {
    return new PosterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PosterActivity instance) {
    // Fetches the presenter when injection happens, not when the injector is built, so each call
    // may receive a different instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static route used by the component, which bypasses any Provider and writes the field without a
   * null check.
   */
  public static void injectPresenter(PosterActivity instance, PosterPresenter presenter) {
    instance.presenter = presenter;
  }
}

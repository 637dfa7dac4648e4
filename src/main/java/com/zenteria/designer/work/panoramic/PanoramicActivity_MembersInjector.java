/*
 * Writes a PanoramicPresenter into a PanoramicActivity's presenter field. The panoramic component
 * calls the static injectPresenter with a presenter it built. The Provider-backed route through
 * create and injectMembers ends in the same write.
 */
package com.zenteria.designer.work.panoramic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanoramicActivity_MembersInjector implements MembersInjector<PanoramicActivity> {
  private final Provider<PanoramicPresenter> presenterProvider;

  public PanoramicActivity_MembersInjector(Provider<PanoramicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PanoramicActivity> create(
      Provider<PanoramicPresenter> presenterProvider) {
    return new PanoramicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PanoramicActivity instance) {
    // get() runs on every injection, so the supplied Provider decides whether activities share one
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PanoramicActivity instance, PanoramicPresenter presenter) {
    instance.presenter = presenter;
  }
}

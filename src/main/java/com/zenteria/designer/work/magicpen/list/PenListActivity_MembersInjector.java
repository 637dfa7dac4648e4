/*
 * Sets the presenter field on a PenListActivity. injectMembers draws the value from the stored
 * Provider on each call, while the static injectPresenter takes a ready presenter and is the route
 * the component uses.
 */
package com.zenteria.designer.work.magicpen.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenListActivity_MembersInjector implements MembersInjector<PenListActivity> {
  private final Provider<PenListPresenter> presenterProvider;

  public PenListActivity_MembersInjector(Provider<PenListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PenListActivity> create(
      Provider<PenListPresenter> presenterProvider) {
    return new PenListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PenListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PenListActivity instance, PenListPresenter presenter) {
    // Direct assignment, so presenter must be non-private.
    instance.presenter = presenter;
  }
}

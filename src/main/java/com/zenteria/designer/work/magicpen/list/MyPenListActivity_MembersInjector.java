/*
 * Sets the presenter field on a MyPenListActivity, either through injectMembers, which takes a
 * presenter from the stored Provider, or through the static injectPresenter, which the component
 * calls with a presenter it has built itself.
 */
package com.zenteria.designer.work.magicpen.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPenListActivity_MembersInjector implements MembersInjector<MyPenListActivity> {
  private final Provider<PenListPresenter> presenterProvider;

  public MyPenListActivity_MembersInjector(Provider<PenListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPenListActivity> create(
      Provider<PenListPresenter> presenterProvider) {
    return new MyPenListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPenListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyPenListActivity instance, PenListPresenter presenter) {
    // Plain field write, so presenter cannot be private.
    instance.presenter = presenter;
  }
}

/*
 * Sets a SingleRoomActivity's presenter field in one of two ways: injectPresenter uses a given
 * presenter directly, and injectMembers uses one taken from the stored provider at the moment of
 * the call.
 */
package com.zenteria.designer.model.solution;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleRoomActivity_MembersInjector implements MembersInjector<SingleRoomActivity> {
  private final Provider<SingleRoomPresenter> presenterProvider;

  public SingleRoomActivity_MembersInjector(Provider<SingleRoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleRoomActivity> create(
      Provider<SingleRoomPresenter> presenterProvider) {
    return new SingleRoomActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleRoomActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SingleRoomActivity instance, SingleRoomPresenter presenter) {
    // This is a direct field write, so the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }
}

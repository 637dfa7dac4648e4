/*
 * Sets a SingleFragment's presenter field in one of two ways: injectPresenter uses a presenter
 * passed in directly, and injectMembers uses one fetched from the stored provider on each call.
 */
package com.zenteria.designer.model.single;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleFragment_MembersInjector implements MembersInjector<SingleFragment> {
  private final Provider<SinglePresenter> presenterProvider;

  public SingleFragment_MembersInjector(Provider<SinglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleFragment> create(Provider<SinglePresenter> presenterProvider) {
    return new SingleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SingleFragment instance, SinglePresenter presenter) {
    // This is a direct field write, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}

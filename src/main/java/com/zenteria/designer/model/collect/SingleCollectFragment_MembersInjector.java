/*
 * Sets a SingleCollectFragment's presenter field, either from a stored Provider or from a
 * caller-supplied value. DaggerSingleCollectContract_Components uses the static path.
 */
package com.zenteria.designer.model.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleCollectFragment_MembersInjector
    implements MembersInjector<SingleCollectFragment> {
  private final Provider<SingleCollectPresenter> presenterProvider;

  public SingleCollectFragment_MembersInjector(
      Provider<SingleCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleCollectFragment> create(
      Provider<SingleCollectPresenter> presenterProvider) {
    return new SingleCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleCollectFragment instance) {
    // Pulls a fresh value from the provider on each call, so reinjection can swap the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SingleCollectFragment instance,
      SingleCollectPresenter presenter) {
    // This is a direct field write with no null check, so the presenter field must be reachable
    // from this package.
    instance.presenter = presenter;
  }
}

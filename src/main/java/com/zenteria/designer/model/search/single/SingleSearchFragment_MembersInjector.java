/*
 * Sets a fragment's presenter field, either from a stored Provider through injectMembers or
 * directly through the static injectPresenter. The field is assigned directly, so it cannot be
 * private.
 */
package com.zenteria.designer.model.search.single;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleSearchFragment_MembersInjector implements MembersInjector<SingleSearchFragment> {
  private final Provider<SingleSearchPresenter> presenterProvider;

  public SingleSearchFragment_MembersInjector(Provider<SingleSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleSearchFragment> create(
      Provider<SingleSearchPresenter> presenterProvider) {
    return new SingleSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleSearchFragment instance) {
    // The provider is asked on every call, so the fragment receives whatever it returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SingleSearchFragment instance,
      SingleSearchPresenter presenter) {
    // Overwrites any earlier presenter already on the fragment.
    instance.presenter = presenter;
  }
}

/*
 * Sets a fragment's presenter field, either from a stored Provider through injectMembers or
 * directly through the static injectPresenter. The field is assigned directly, so it cannot be
 * private.
 */
package com.zenteria.designer.model.search.group;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSearchFragment_MembersInjector implements MembersInjector<GroupSearchFragment> {
  private final Provider<GroupSearchPresenter> presenterProvider;

  public GroupSearchFragment_MembersInjector(Provider<GroupSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupSearchFragment> create(
      Provider<GroupSearchPresenter> presenterProvider) {
    return new GroupSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupSearchFragment instance) {
    // The provider is asked on every call, so the fragment receives whatever it returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupSearchFragment instance,
      GroupSearchPresenter presenter) {
    // Overwrites any earlier presenter on the fragment.
    instance.presenter = presenter;
  }
}

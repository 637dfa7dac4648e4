/*
 * Sets a GroupFragment's presenter field in one of two ways: through injectMembers, using a held
 * Provider, or through the static injectPresenter, which the component calls directly.
 */
package com.zenteria.designer.model.group;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
  private final Provider<GroupPresenter> presenterProvider;

  public GroupFragment_MembersInjector(Provider<GroupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupFragment> create(
      Provider<GroupPresenter> presenterProvider) {
    return new GroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    // Asks the provider once per injection, so the fragment gets whatever instance the provider
    // yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupFragment instance, GroupPresenter presenter) {
    // This is a plain field write with no null check, so the field cannot be private.
    instance.presenter = presenter;
  }
}

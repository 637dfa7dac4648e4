/*
 * Sets the presenter field of a CustomEditActivity under Dagger's MembersInjector contract, either
 * from a Provider via injectMembers or from a ready instance via the static injectPresenter.
 */
package com.zenteria.designer.work.edit.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomEditActivity_MembersInjector implements MembersInjector<CustomEditActivity> {
  private final Provider<CustomEditPresenter> presenterProvider;

  public CustomEditActivity_MembersInjector(Provider<CustomEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomEditActivity> create(
      Provider<CustomEditPresenter> presenterProvider) {
    return new CustomEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomEditActivity instance,
      CustomEditPresenter presenter) {
    // Overwrites any presenter already set, so injecting twice leaves the activity holding the
    // newer instance.
    instance.presenter = presenter;
  }
}

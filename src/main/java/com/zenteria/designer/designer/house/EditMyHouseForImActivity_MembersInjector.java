/*
 * Sets the presenter of an EditMyHouseForImActivity, the only dependency it receives. The value
 * comes either from a stored provider or through the static setter that the component calls
 * directly.
 */
package com.zenteria.designer.designer.house;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyHouseForImActivity_MembersInjector
    implements MembersInjector<EditMyHouseForImActivity> {
  private final Provider<MyHousePresenter> presenterProvider;

  public EditMyHouseForImActivity_MembersInjector(Provider<MyHousePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditMyHouseForImActivity> create(
      Provider<MyHousePresenter> presenterProvider) {
    return new EditMyHouseForImActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditMyHouseForImActivity instance) {
    // Each injection pulls a value from the provider again rather than reusing an earlier one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditMyHouseForImActivity instance, MyHousePresenter presenter) {
    // Direct field write, so the field must stay visible within this package.
    instance.presenter = presenter;
  }
}

/*
 * Sets an UploadPresenter on an UploadActivity's presenter field, either from a stored Provider or
 * from a value given directly.
 */
package com.zenteria.designer.work.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<UploadPresenter> presenterProvider;

  public UploadActivity_MembersInjector(Provider<UploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadActivity> create(
      Provider<UploadPresenter> presenterProvider) {
    return new UploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    // The provider is queried at injection time, so separate calls can yield different presenters.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static route the component calls, which skips the Provider and sets the field with no null
   * check.
   */
  public static void injectPresenter(UploadActivity instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }
}

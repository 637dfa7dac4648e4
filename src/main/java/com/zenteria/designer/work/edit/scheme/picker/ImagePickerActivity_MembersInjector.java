/*
 * Sets the presenter field of an ImagePickerActivity. The value comes either from the stored
 * Provider through injectMembers or from the static injectPresenter, which the component calls
 * with a presenter it has already built.
 */
package com.zenteria.designer.work.edit.scheme.picker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerActivity_MembersInjector implements MembersInjector<ImagePickerActivity> {
  private final Provider<ImagePickerPresenter> presenterProvider;

  public ImagePickerActivity_MembersInjector(Provider<ImagePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImagePickerActivity> create(
      Provider<ImagePickerPresenter> presenterProvider) {
    return new ImagePickerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImagePickerActivity instance) {
    // A value is pulled from the provider on every call, so whether activities share a presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ImagePickerActivity instance, ImagePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}

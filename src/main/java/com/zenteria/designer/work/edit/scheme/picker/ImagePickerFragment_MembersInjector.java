/*
 * Sets the presenter field of an ImagePickerFragment. The value comes either from the stored
 * Provider through injectMembers or from the static injectPresenter, which the component calls
 * with a presenter it has already built.
 */
package com.zenteria.designer.work.edit.scheme.picker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerFragment_MembersInjector implements MembersInjector<ImagePickerFragment> {
  private final Provider<ImagePickerPresenter> presenterProvider;

  public ImagePickerFragment_MembersInjector(Provider<ImagePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImagePickerFragment> create(
      Provider<ImagePickerPresenter> presenterProvider) {
    return new ImagePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImagePickerFragment instance) {
    // A value is pulled from the provider on every call, so whether fragments share a presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ImagePickerFragment instance,
      ImagePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}

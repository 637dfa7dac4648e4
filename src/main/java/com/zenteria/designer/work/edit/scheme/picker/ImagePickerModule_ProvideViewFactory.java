/*
 * Supplies the image picker view by delegating to the module's provideView, either on demand
 * through get or through the static provideView that the component calls.
 */
package com.zenteria.designer.work.edit.scheme.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePickerModule_ProvideViewFactory implements Factory<ImagePickerContract.View> {
  private final ImagePickerModule module;

  public ImagePickerModule_ProvideViewFactory(ImagePickerModule module) {
    this.module = module;
  }

  @Override
  public ImagePickerContract.View get() {
    return provideView(module);
  }

  public static ImagePickerModule_ProvideViewFactory create(ImagePickerModule module) {
    return new ImagePickerModule_ProvideViewFactory(module);
  }

  public static ImagePickerContract.View provideView(ImagePickerModule instance) {
    // If the module returns null, an exception is thrown here instead of a null view reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

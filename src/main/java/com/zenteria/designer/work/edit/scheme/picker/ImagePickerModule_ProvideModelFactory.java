/*
 * Supplies an ImagePickerModel by delegating to the module's provideModel, either on demand
 * through get or through the static provideModel that the component calls.
 */
package com.zenteria.designer.work.edit.scheme.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagePickerModule_ProvideModelFactory implements Factory<ImagePickerModel> {
  private final ImagePickerModule module;

  public ImagePickerModule_ProvideModelFactory(ImagePickerModule module) {
    this.module = module;
  }

  @Override
  public ImagePickerModel get() {
    return provideModel(module);
  }

  public static ImagePickerModule_ProvideModelFactory create(ImagePickerModule module) {
    return new ImagePickerModule_ProvideModelFactory(module);
  }

  public static ImagePickerModel provideModel(ImagePickerModule instance) {
    // If the module returns null, an exception is thrown here instead of the null reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}

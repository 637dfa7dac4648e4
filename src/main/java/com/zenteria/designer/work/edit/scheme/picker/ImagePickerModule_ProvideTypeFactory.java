/*
 * Exposes the module's integer type in two forms: a boxed Integer for provider-based callers, and
 * a plain int through the static provideType.
 */
package com.zenteria.designer.work.edit.scheme.picker;

import dagger.internal.Factory;

public final class ImagePickerModule_ProvideTypeFactory implements Factory<Integer> {
  private final ImagePickerModule module;

  public ImagePickerModule_ProvideTypeFactory(ImagePickerModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideType(module);
  }

  public static ImagePickerModule_ProvideTypeFactory create(ImagePickerModule module) {
    return new ImagePickerModule_ProvideTypeFactory(module);
  }

  public static int provideType(ImagePickerModule instance) {
    // The module returns a primitive int, so there is no null check to make here.
    return instance.provideType();
  }
}

/*
 * Builds an ImagePickerPresenter by passing a view, a model and an integer type to the module's
 * providePresenter. The instance form keeps one provider per argument and resolves all three on
 * each get. The static form takes values that are already resolved, and it is the one the
 * component calls.
 */
package com.zenteria.designer.work.edit.scheme.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerModule_ProvidePresenterFactory implements Factory<ImagePickerPresenter> {
  private final ImagePickerModule module;

  private final Provider<ImagePickerContract.View> viewProvider;

  private final Provider<ImagePickerModel> modelProvider;

  private final Provider<Integer> typeProvider;

  public ImagePickerModule_ProvidePresenterFactory(ImagePickerModule module,
      Provider<ImagePickerContract.View> viewProvider, Provider<ImagePickerModel> modelProvider,
      Provider<Integer> typeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public ImagePickerPresenter get() {
    // typeProvider yields an Integer that is unboxed into the int parameter, so a null from it
    // throws a NullPointerException here.
    return providePresenter(module, viewProvider.get(), modelProvider.get(), typeProvider.get());
  }

  public static ImagePickerModule_ProvidePresenterFactory create(ImagePickerModule module,
      Provider<ImagePickerContract.View> viewProvider, Provider<ImagePickerModel> modelProvider,
      Provider<Integer> typeProvider) {
    return new ImagePickerModule_ProvidePresenterFactory(module, viewProvider, modelProvider, typeProvider);
  }

  public static ImagePickerPresenter providePresenter(ImagePickerModule instance,
      ImagePickerContract.View view, ImagePickerModel model, int type) {
    // If the module returns null, an exception is thrown here instead of a null presenter being
    // handed to the injectors.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model, type));
  }
}

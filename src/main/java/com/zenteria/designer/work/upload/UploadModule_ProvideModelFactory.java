/*
 * Supplies an UploadModel through the module's provideModel, either as a Factory tied to one
 * module or through the static provideModel.
 */
package com.zenteria.designer.work.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadModule_ProvideModelFactory implements Factory<UploadModel> {
  private final UploadModule module;

  public UploadModule_ProvideModelFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadModel get() {
    return provideModel(module);
  }

  public static UploadModule_ProvideModelFactory create(UploadModule module) {
    return new UploadModule_ProvideModelFactory(module);
  }

  public static UploadModel provideModel(UploadModule instance) {
    // A null model from the module throws here before it can reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
